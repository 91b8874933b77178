/*
 * Adds the Da Vinci chapter's own item logic on top of GameStage: combining two backpack items,
 * using an item on the actor named by KelvinActorName, and stopping the chapter's music on
 * disposal. Combinations and uses are resolved by if/else chains on actor names, so the first
 * matching branch wins and later branches are not tested for that pair. A successful craft swaps
 * the two inputs for one new backpack item, records a progress event and starts dialogue.
 * Unmatched pairs fall back to a generic reply, and the mirror use runs an animation whose
 * callback unlocks the pointer again.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.EggsPillsComboItem;
import unnamed.HoneyMeatComboItem;
import unnamed.ArmIncenseFirstPart;
import unnamed.PoisonSockFirstPart;
import unnamed.MusicTrackCount;
import unnamed.PlansRecipeFirstPart;
import unnamed.RecipeElementFirst;
import unnamed.KelvinActorName;
import unnamed.AmbCemeteryIndex;
import unnamed.AmbStoreIndex;
import unnamed.DescriptionTargetName;
import unnamed.KidStageAdapter;
import unnamed.MeatPillsSecondPart;
import unnamed.PepperActorName;
import unnamed.AmbFireplaceIndex;
import unnamed.PoisonSockSecondPart;
import unnamed.AmbRiverIndex;
import unnamed.MeatPillsFirstPart;
import unnamed.RecipeElementSecond;
import unnamed.PlansRecipeSecondPart;
import unnamed.SheetActorName;
import unnamed.RecipeElementThird;

public class DaVinciStage extends GameStage{
	

	
	/**
	 * Both constructors only forward their map names to GameStage; this one passes no exits map,
	 * while the next one also passes the exits map.
	 */
	public DaVinciStage( String key, String pathsMapName, String shadowsMapName ) {
		super( key, pathsMapName, shadowsMapName );

	}
	public DaVinciStage( String key, String pathsMapName, String shadowsMapName , String exitsMapName) {
		super( key, pathsMapName, shadowsMapName , exitsMapName);

	}	

	/**
	 * Plays the mirror animation on the kid actor and keeps its current facing by passing isFlip.
	 */
	private void useMirrorOnKelvin(){		
		
		// Hides the pointer before the animation so the player cannot start another action midway;
		// only the matching callback branch below sets it back to ENABLED.
		mPointerState = PointerState.HIDDEN;
		
		mKidActor.setSideAnimation( "mirror-kelvin", mKidActor.isFlip(), new Callback<String>() {			
			@Override
			public void onCallback( String result ) {
				// Only a result equal to the DescriptionTargetName value triggers, in order, the
				// dialogue, the DUCK_FACE achievement and the pointer restore; any other result
				// leaves the pointer hidden.
				if( DescriptionTargetName.decode(1539119832).equals( result ) ){
					startTalking( KidStageAdapter.decode(1399187219) );
					GameProgress.saveAchievement( AchievementManager.Achivements.DUCK_FACE );
					mPointerState = PointerState.ENABLED;
				}
			}
		});


	}	//end useMirrorOnKelvin

	
	/* (non-Javadoc)
	 * @see com.lordalin.infamousmachine.stages.GameStage#combineElements(com.badlogic.gdx.scenes.scene2d.Actor, com.badlogic.gdx.scenes.scene2d.Actor)
	 */
	@Override
	protected void combineElements( Actor target , Actor source){
		// Each crafting branch removes both inputs before adding the product, so the backpack ends
		// with one item where there were two, and saveEvent records the craft in GameProgress.
		if( isValidCombination( target, source, PoisonSockFirstPart.decode(532003122), PoisonSockSecondPart.decode( 2035932205 ) ) ){
			final Backpack backpack = Backpack.getInstance();
			backpack.remove( PoisonSockFirstPart.decode(532003122) , PoisonSockSecondPart.decode(2035932205) );
			backpack.add( "poison-sock" );
			GameProgress.saveEvent( "combine_sock_poison" );
			startTalking( "combine.sock.poison", false );
		}
		else if( isValidCombination( target, source, ArmIncenseFirstPart.decode( 140480055 ) , "ext-arm" ) ){
			final Backpack backpack = Backpack.getInstance();
			backpack.remove(  ArmIncenseFirstPart.decode( 140480055 ) , "ext-arm" );
			backpack.add( "ext-arm-incense" );
			GameProgress.saveEvent( "combine_arm_incense" );
			startTalking( "combine.arm.incense", false );			
		}
		else if( isValidCombination( target, source, MeatPillsFirstPart.decode( 1167034968 ) , MeatPillsSecondPart.decode( 1017623836 ) ) ){
			final Backpack backpack = Backpack.getInstance();
			backpack.remove(  MeatPillsFirstPart.decode( 1167034968 ) , MeatPillsSecondPart.decode( 1017623836 ) );
			backpack.add( "meat-pills" );
			GameProgress.saveEvent( "combine_meat_pills" );
			startTalking( "combine.pills.meat", false );			
		}
		else if( isValidCombination( target, source, PlansRecipeFirstPart.decode( 926232600 ) , PlansRecipeSecondPart.decode( 957238158 ) ) ){
			final Backpack backpack = Backpack.getInstance();
			backpack.remove( PlansRecipeFirstPart.decode( 926232600 ), PlansRecipeSecondPart.decode( 957238158 ) );
			backpack.add( "plans-recipe" );
			GameProgress.saveEvent( "combine_plans_recipe" );
			startTalking( "combine.recipe.blueprints", false );			
		}		
		else if( isValidCombination( target, source, HoneyMeatComboItem.decode( 987071775 ) , MeatPillsFirstPart.decode( 1167034968 ) ) ){
			
			// Honey with meat, and eggs (either the decoded-name variant or eggs-color) with
			// pills, only produce a dialogue line; the backpack is left unchanged.
			startTalking( "combine.honey.meat" );			
		}		
		else if( isValidCombination( target, source, EggsPillsComboItem.decode( 1545166084 ) , MeatPillsSecondPart.decode( 1017623836 ) ) || isValidCombination( target, source, "eggs-color" , MeatPillsSecondPart.decode( 1017623836 ) ) ){
			
			startTalking( "combine.eggs.pills" );			
		}
		else if( isValidCombination( target, source, RecipeElementFirst.decode( 1172207454 ) , RecipeElementSecond.decode( 1527116559 ) ) ||
				isValidCombination( target, source,RecipeElementFirst.decode( 1172207454 ) , RecipeElementThird.decode( 632330817 ) ) ||
				isValidCombination( target, source, RecipeElementThird.decode( 632330817 ) , RecipeElementSecond.decode( 1527116559 ) ) ||
				isValidCombination( target, source,  PlansRecipeSecondPart.decode( 957238158 ) , RecipeElementSecond.decode( 1527116559 ) ) ||
				isValidCombination( target, source,  PlansRecipeSecondPart.decode( 957238158 ) , RecipeElementFirst.decode( 1172207454 ) ) ||
				isValidCombination( target, source,  PlansRecipeSecondPart.decode( 957238158 ) , RecipeElementThird.decode( 632330817 ) ) ||
				isValidCombination( target, source,  "recipe-certified" , RecipeElementSecond.decode( 1527116559 ) ) ||
				isValidCombination( target, source,  "recipe-certified" , RecipeElementFirst.decode( 1172207454 ) ) ||
				isValidCombination( target, source,  "recipe-certified" , RecipeElementThird.decode( 632330817 ) )){
			
			// The nine checks are joined with OR, so any two recipe elements, or an element with
			// the plans part or recipe-certified, give this hint line without changing the
			// backpack.
			startTalking( "combine.recipe.elements" );			
		}		
		else if ( target.equals( source ) ){
			
			//nothing
		}
		else{
			
			// Reached for any distinct pair not matched above; a pair where target equals source
			// stops at the empty branch and says nothing.
			startTalking( "use.generic.2" );
		}
		
		
					
	}	//end combineElements	
	

	@Override
	public void dispose() {
		// Parent cleanup runs first, then every track this chapter may have started is stopped in
		// one call.
		super.dispose();
		//Stop music
		AudioPlayer instance = AudioPlayer.getInstance();
		// The array length comes from MusicTrackCount; slots 0 to 10 are fixed and the four
		// ambient tracks take the indices returned by their index classes, so the length must
		// exceed all of them or an assignment throws ArrayIndexOutOfBoundsException.
		String[] tracks = new String[ MusicTrackCount.decode( 1165302333 ) ];
		tracks[0] = "mfx/davinci/bar_theme";
		tracks[1] = "mfx/davinci/amb_bar";
		tracks[2] = "mfx/davinci/village_theme";
		tracks[3] = "mfx/davinci/insight";
		tracks[4] = "mfx/davinci/gallery_theme";
		tracks[5] = "mfx/davinci/cemetery_theme";
		tracks[6] = "mfx/davinci/castle_theme";
		tracks[7] = "mfx/davinci/basement_theme";
		tracks[8] = "mfx/davinci/amb_cricketsnight";
		tracks[9] = "mfx/davinci/amb_windyafternoon";
		tracks[10] = "mfx/davinci/amb_torches";
		tracks[ AmbStoreIndex.decode( 940059104 ) ] = "mfx/davinci/amb_store";
		tracks[ AmbRiverIndex.decode( 765899008 ) ] = "mfx/davinci/amb_river";
		tracks[ AmbCemeteryIndex.decode( 1289245171 ) ] = "mfx/davinci/amb_cemetery";
		tracks[ AmbFireplaceIndex.decode( 1580071710 ) ] = "mfx/davinci/amb_fireplace";
		instance.stopMusic( tracks );

	} 

	
	/**
	 * Every special case needs the source to be the actor named by KelvinActorName; any other pair
	 * goes to useGeneric.
	 */
	protected void stageEventUse( Actor target, Actor source ) {
		if( KelvinActorName.decode( 1295639331 ).equals( source.getName() ) &&
			( PlansRecipeSecondPart.decode( 957238158 ).equals( target.getName() ) ||
			 "plans-recipe".equals( target.getName() ) || 
			 "recipe-certified".equals( target.getName() ) ) ){
			// Using Kelvin on any of the three recipe forms switches to the davinci.recipe stage
			// with a fade instead of starting a dialogue.
			StageManager.getInstance().changeToStageFade( "davinci.recipe" );
		}
		else if( KelvinActorName.decode( 1295639331 ).equals( source.getName() ) &&
				PepperActorName.decode( 1015062191 ).equals( target.getName() ) ){
			startTalking( "use.pepper.kelvin" );
		}
		else if( KelvinActorName.decode( 1295639331 ).equals( source.getName() ) &&
				SheetActorName.decode( 1037667863 ).equals( target.getName() ) ){
			startTalking( "use.sheet.kelvin" );
		}
		else if( KelvinActorName.decode( 1295639331 ).equals( source.getName() ) &&
				"mirror".equals( target.getName() )){
			// Delegates to useMirrorOnKelvin, which locks the pointer until its animation callback
			// returns the expected result.
			useMirrorOnKelvin();
		}
		else{
			
			useGeneric();	
		}
	}	//end stageEventUse


	
}
