/*
 * Keeps one shared registry of game stages keyed by string, builds each stage on first request for
 * the character held in GameProgress.character, and switches which stage is current. changeToStage
 * and initInStage look up or create the stage, move disposable ones to the front of a
 * most-recent-first buffer, and then call onShow. changeToStage also calls onHide on the outgoing
 * stage and disposes the least recently shown disposable stage once more than three are buffered.
 * changeToStageFade defers the switch to the HUD loading overlay's callback, and makeTransition
 * runs leave and enter actions on two stages before switching.
 */
package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Queue;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.PixelsMap;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.stages.beethoven.AlleyStage;
import com.lordalin.infamousmachine.stages.beethoven.BarStage;
import com.lordalin.infamousmachine.stages.beethoven.BeethovenPictureStage;
import com.lordalin.infamousmachine.stages.beethoven.BeethovenStage;
import com.lordalin.infamousmachine.stages.beethoven.FlyerStage;
import com.lordalin.infamousmachine.stages.beethoven.LobbyStage;
import com.lordalin.infamousmachine.stages.beethoven.StreetStage;
import com.lordalin.infamousmachine.stages.beethoven.TheaterStage;
import com.lordalin.infamousmachine.stages.davinci.BasementStage;
import com.lordalin.infamousmachine.stages.davinci.CastleBackStage;
import com.lordalin.infamousmachine.stages.davinci.CastleFrontStage;
import com.lordalin.infamousmachine.stages.davinci.CemeteryStage;
import com.lordalin.infamousmachine.stages.davinci.CodeStage;
import com.lordalin.infamousmachine.stages.davinci.DaVinciPictureStage;
import com.lordalin.infamousmachine.stages.davinci.DaVinciStage;
import com.lordalin.infamousmachine.stages.davinci.GalleryStage;
import com.lordalin.infamousmachine.stages.davinci.KitchenStage;
import com.lordalin.infamousmachine.stages.davinci.RecipeStage;
import com.lordalin.infamousmachine.stages.davinci.RiverStage;
import com.lordalin.infamousmachine.stages.davinci.RoofStage;
import com.lordalin.infamousmachine.stages.davinci.ShackStage;
import com.lordalin.infamousmachine.stages.davinci.StoreStage;
import com.lordalin.infamousmachine.stages.davinci.StudioStage;
import com.lordalin.infamousmachine.stages.davinci.VillageStage;
import com.lordalin.infamousmachine.stages.davinci.VitruvianStage;
import com.lordalin.infamousmachine.stages.ending.EndingPictureStage;
import com.lordalin.infamousmachine.stages.ending.EndingStage;
import com.lordalin.infamousmachine.stages.ending.LibraryStage;
import com.lordalin.infamousmachine.stages.ending.VaultStage;
import com.lordalin.infamousmachine.stages.newton.BackstreetStage;
import com.lordalin.infamousmachine.stages.newton.FrontyardStage;
import com.lordalin.infamousmachine.stages.newton.NewtonPictureStage;
import com.lordalin.infamousmachine.stages.newton.NewtonStage;
import com.lordalin.infamousmachine.stages.newton.TowerStage;
import com.lordalin.infamousmachine.stages.newton.TreeyardStage;
import com.lordalin.infamousmachine.stages.newton.WoodsStage;

import java.util.NavigableMap;

import unnamed.StringProvider13;
import unnamed.TextLookup032;
import unnamed.IndexedStringAccess08;
import unnamed.TextLookup04;
import unnamed.ShapeMessages;
import unnamed.CodeLabelResolver20;
import unnamed.ToneLabels;
import unnamed.StringLookup318;
import unnamed.TextLookup09;
import unnamed.IndexedStringAccessor20;
import unnamed.LabelLookup09;
import unnamed.LabelLookup202;
import unnamed.TextLookupWrapper25;
import unnamed.LookupWrapper8;
import unnamed.StringResolverTwelve;
import unnamed.TextLookup056;
import unnamed.StringLookup2112;
import unnamed.StringLookup0712;
import unnamed.PanelCatalog;
import unnamed.TextLookupI;
import unnamed.ThirdStringLookup;
import unnamed.TwentySecondStringLookup;
import unnamed.RidgeStringLookup;
import unnamed.TextLookup335;
import unnamed.StringLookupWrapper172;
import unnamed.StringLookup2116;
import unnamed.StringDecoder6;
import unnamed.StringIndexForwarderEleven;
import unnamed.StringLookup2819;
import unnamed.StringLookup0616;
import unnamed.ResourceString082;
import unnamed.ResourceString112;
import unnamed.ResourceString302;
import unnamed.StringSlotAdapter23;
import unnamed.StringTable192;
import unnamed.IntTextAdapter203;
import unnamed.CodeTextMapper32;
import unnamed.StringIndexView04;

public class StageManager {

	/**
	 * Created on the first getInstance call and reused after that, so every caller shares the same
	 * cache and current stage.
	 */
	private static StageManager instance;
	/**
	 * Key of the stage now shown; the next changeToStage passes it to onShow as the previous key.
	 */
	private String mStageKey;
	
	private GameStage mCurrentStage;
	/**
	 * Cache of constructed stages by key; each create method stores its result here before
	 * returning it.
	 */
	private ObjectMap<String, GameStage> mGameStages = new ObjectMap<String, GameStage>();
	/**
	 * Holds the two stages of a running transition; makeTransition fills it and the enter action's
	 * final step clears it.
	 */
	private Array<GameStage> mTransitionStages = new Array<GameStage>();
	/**
	 * Keys of shown disposable stages, most recent first; capacity 4 fits the three kept entries
	 * plus the one added just before trimming.
	 */
	private Queue<String> mStagesBuffer = new Queue<String>(4);

	/**
	 * Compares the key with each looked-up Beethoven key in turn, and the first equal one picks
	 * the class. When nothing matches, stage stays null and that null is what gets stored and
	 * returned.
	 */
	private GameStage createBeethovenStage(String key) {
		
		BeethovenStage stage = null;
		
		if (LabelLookup202.lookup(234040810).equals(key)) {
			stage = new StreetStage();
		} else if (TextLookup056.lookup(415393339).equals(key)) {
			stage = new LobbyStage();
		} else if (ThirdStringLookup.lookup(1254083432).equals(key)) {
			stage = new AlleyStage();
		} else if (StringResolverTwelve.lookup(1841164992).equals(key)) {
			stage = new TheaterStage();
		} else if (TextLookup032.lookup(866117567).equals(key)) {
			stage = new BarStage();
		} else if (StringLookup318.lookup(1851010203).equals(key)) {
			stage = new FlyerStage();
		} else if (TextLookupWrapper25.lookup(2023855753).equals(key)) {
			stage = new BeethovenPictureStage();
		}
		
		mGameStages.put(key, stage);
		
		return stage;
	}
	
	/**
	 * Same matching as the Beethoven factory; BarStage is fully qualified so it does not clash
	 * with the imported Beethoven BarStage.
	 */
	private GameStage createDaVinciStage(String key) {
		
		DaVinciStage stage = null;
		
		if (LabelLookup09.lookup(1108030539).equals(key)) {
			stage = new com.lordalin.infamousmachine.stages.davinci.BarStage();
		} else if (IntTextAdapter203.lookup(559235084).equals(key)) {
			stage = new VillageStage();
		} else if (ShapeMessages.lookup(38361172).equals(key)) {
			stage = new GalleryStage();
		} else if (StringLookup2112.lookup(185512290).equals(key)) {
			stage = new KitchenStage();
		} else if (ResourceString302.lookup(198542047).equals(key)) {
			stage = new RiverStage();
		} else if (TextLookup09.lookup(731463990).equals(key)) {
			stage = new BasementStage();
		} else if (IndexedStringAccess08.lookup(1425405161).equals(key)) {
			stage = new StudioStage();
		} else if (CodeTextMapper32.lookup(908766038).equals(key)) {
			stage = new StoreStage();
		} else if (ResourceString112.lookup(291551741).equals(key)) {
			stage = new CemeteryStage();
		} else if (TwentySecondStringLookup.lookup(52714232).equals(key)) {
			stage = new VitruvianStage();
		} else if (TextLookupI.lookup(289221463).equals(key)) {
			stage = new ShackStage();
		} else if (StringIndexView04.lookup(509378276).equals(key)) {
			stage = new CodeStage();
		} else if (StringLookupWrapper172.lookup(203332138).equals(key)) {
			stage = new CastleFrontStage();
		} else if (RidgeStringLookup.lookup(146589247).equals(key)) {
			stage = new CastleBackStage();
		} else if (StringTable192.lookup(2115817538).equals(key)) {
			stage = new RecipeStage();
		} else if (StringSlotAdapter23.lookup(1847697482).equals(key)) {
			stage = new RoofStage();
		} else if (TextLookup335.lookup(1135253620).equals(key)) {
			stage = new DaVinciPictureStage();
		}
		
		mGameStages.put(key, stage);
		
		return stage;
	}
	
	/**
	 * Gallery, Lobby and Studio are fully qualified because their simple names are already taken
	 * by imports from other packages.
	 */
	private GameStage createEndingStage(String key) {
		
		EndingStage stage = null;
		
		if (StringLookup2819.lookup(396521624).equals(key)) {
			stage = new com.lordalin.infamousmachine.stages.ending.GalleryStage();
		} else if (StringDecoder6.lookup(712443862).equals(key)) {
			stage = new VaultStage();
		} else if (CodeLabelResolver20.lookup(1571424491).equals(key)) {
			stage = new com.lordalin.infamousmachine.stages.ending.LobbyStage();
		} else if (StringProvider13.lookup(223462574).equals(key)) {
			stage = new LibraryStage();
		} else if (IndexedStringAccessor20.lookup(2087222834).equals(key)) {
			stage = new com.lordalin.infamousmachine.stages.ending.StudioStage();
		} else if (LookupWrapper8.lookup(929026343).equals(key)) {
			stage = new EndingPictureStage();
		}
		
		mGameStages.put(key, stage);
		
		return stage;
	}
	
	/**
	 * Village and Library are qualified for the same name clash; the rest use imports.
	 */
	private GameStage createNewtonStage(String key) {
		
		NewtonStage stage = null;
		
		if (TextLookup04.lookup(839548533).equals(key)) {
			stage = new com.lordalin.infamousmachine.stages.newton.VillageStage();
		} else if (StringLookup0712.lookup(1086175787).equals(key)) {
			stage = new com.lordalin.infamousmachine.stages.newton.LibraryStage();
		} else if (StringLookup2116.lookup(2114532047).equals(key)) {
			stage = new BackstreetStage();
		} else if (ToneLabels.lookup(110153575).equals(key)) {
			stage = new TreeyardStage();
		} else if (StringLookup0616.lookup(1849286171).equals(key)) {
			stage = new WoodsStage();
		} else if (StringIndexForwarderEleven.lookup(1773192741).equals(key)) {
			stage = new FrontyardStage();
		} else if (PanelCatalog.lookup(550428393).equals(key)) {
			stage = new TowerStage();
		} else if (ResourceString082.lookup(669077806).equals(key)) {
			stage = new NewtonPictureStage();
		}
		
		mGameStages.put(key, stage);
		
		return stage;
	}
	
	/**
	 * Dispatches on the current character, and any other value falls through to the ending stages.
	 * A key therefore only resolves if it belongs to the set for the character active at call
	 * time.
	 */
	private GameStage createStage(String key) {
		
		if (GameProgress.character == GameCharacter.Beethoven) {
			return createBeethovenStage(key);
		} else if (GameProgress.character == GameCharacter.Newton) {
			return createNewtonStage(key);
		} else if (GameProgress.character == GameCharacter.DaVinci) {
			return createDaVinciStage(key);
		}
	
		return createEndingStage(key);
	}
	
	public static StageManager getInstance() {
		
		if (instance == null) {
			instance = new StageManager();
		}
		
		return instance;
	}

	/**
	 * Same switch with no extra data passed to onShow.
	 */
	public void changeToStage(String key) {
	    changeToStage(key, null);
	}
	
	public void changeToStage(String key, String data) {
		// Captured before mStageKey is overwritten below, so onShow learns which stage it
		// replaced.
		String prev = mStageKey;
		GameStage stage = mGameStages.get(key);
		
		if (stage == null) {
			stage = createStage(key);
		}
		// Moving an already buffered key to the front keeps each key once, so revisiting a stage
		// does not grow the buffer.
		if(stage.disposable) {
			mStagesBuffer.removeValue(key, false);
			mStagesBuffer.addFirst(key);
		}
		// Keep at most three disposable stages cached; the oldest one is disposed
		if (mStagesBuffer.size > 3) {
			// The last entry is the least recently shown. For example, with buffer [C, B, A],
			// showing disposable D gives [D, C, B, A], and A is removed from the map and disposed.
			// A later request for A rebuilds it through createStage. The new key and the
			// just-hidden one sit in the two front slots, so neither is removed.
			String keyToDispose = mStagesBuffer.removeLast();
			GameStage stageToDispose = mGameStages.remove(keyToDispose);
			stageToDispose.dispose();
		}
		
		// Skipped on the very first switch; the outgoing stage is told which key replaces it.
		if (mCurrentStage != null) {
		    mCurrentStage.onHide(key);
		}
		
		mStageKey = key;
		mCurrentStage = stage;
		mCurrentStage.onShow(prev, data);
	}
	
	/**
	 * Fades with no data and no delay.
	 */
	public void changeToStageFade(String key) {
		changeToStageFade(key, null, 0);
	}
	
	public void changeToStageFade(final String key, final float delay) {
		changeToStageFade(key, null, delay);
	}
	
	/**
	 * silent is true only when the stage is already cached, meaning no construction will happen
	 * during the switch. The actual switch runs in the loading callback, so it happens after
	 * showLoading's delay and timing, not immediately.
	 */
	public void changeToStageFade(final String key, final String data, final float delay) {
		
		final boolean silent = mGameStages.containsKey(key);
		
		HUDStage.getInstance().showLoading(silent, delay, 0.5f, new Callback<Void>() {
			
			@Override
			public void onCallback(Void arg) {
				
				changeToStage(key, data);
			}
		});
	}
	
	/**
	 * Builds nothing ahead of time; stages for this character are created on demand.
	 */
	public void createBeethovenStages() {
	}
	
	/**
	 * Pre-builds three stages with the same keys createDaVinciStage matches, so later switches
	 * find them cached. This only works while GameProgress.character is DaVinci, because
	 * createStage dispatches on it. They are not buffered until shown, so trimming does not touch
	 * them before then.
	 */
	public void createDaVinciStages() {
		
		createStage(LabelLookup09.lookup(1108030539));
		createStage(TextLookup09.lookup(731463990));
		createStage(IndexedStringAccess08.lookup(1425405161));
	}
	
	/**
	 * Builds nothing ahead of time; ending stages are created on demand.
	 */
	public void createEndingStages() {
	}
	
	/**
	 * Pre-builds two Newton stages under the same rule: the character must already be Newton.
	 */
	public void createNewtonStages() {
		
		createStage(PanelCatalog.lookup(550428393));
		createStage(ToneLabels.lookup(110153575));
	}
	
	/**
	 * Disposes every cached stage, then empties both the cache and the buffer, so any later
	 * request rebuilds the stage.
	 */
	public void disposeAll() {
		
		for(GameStage stage : mGameStages.values()) {
			stage.dispose();
		}
		
		mGameStages.clear();
		mStagesBuffer.clear();		
	}
	
	public GameStage getCurrentStage() {
		return mCurrentStage;
	}
	
	/**
	 * Reads from the cache only, since getStage never creates a stage; the key must have been
	 * built already.
	 */
	public NavigableMap<Float, Float> getMapScales(String key) {
		return getStage(key).getMapScales();
	}
	
	/**
	 * Returns the current stage's paths map, so a current stage must be set first.
	 */
	public PixelsMap getPixelsMap() {
		return mCurrentStage.getPathsMap();
	}
	
	public PixelsMap getShadowsMap(String key) {
		return getStage(key).getShadowsMap();
	}
	
	public GameStage getStage(String key) {
		return mGameStages.get(key);
	}
	
	/**
	 * Collects the cached stages into an Array.
	 */
	public Array<GameStage> getStages() {
		return mGameStages.values().toArray();
	}
	
	/**
	 * Returns the live list that makeTransition fills, not a copy.
	 */
	public Array<GameStage> getTransitions() {
		return mTransitionStages;
	}
	
	/**
	 * Enables the pointer, then does what changeToStage does but without onHide or trimming.
	 * onShow gets null for both the previous key and the data, so the stage starts as if nothing
	 * came before it.
	 */
	public void initInStage(String key) {
		
		GameStage.mPointerState = PointerState.ENABLED;
		GameStage stage = mGameStages.get(key);
		
		if (stage == null) {
			stage = createStage(key);
		}
		if(stage.disposable) {
			// An earlier entry is removed first; the buffer is not trimmed here.
			mStagesBuffer.removeValue(key, false);
			mStagesBuffer.addFirst(key);
		}
		
		// Key and current stage are set only when a stage was found or built.
		if (stage != null) {
			mStageKey = key;
			mCurrentStage = stage;
			mCurrentStage.onShow(null, null);
		}
	}
	
	/**
	 * The leave and enter actions are added separately, so they run at the same time. Only the
	 * enter action is followed by the switch.
	 */
	public void makeTransition(final GameStage fromStage, Action leaveAction, 
			                   final GameStage toStage, Action enterAction) {
		
		mTransitionStages.add(fromStage);
		mTransitionStages.add(toStage);
		
		fromStage.addAction(leaveAction);
		
		toStage.addAction(Actions.sequence(enterAction, Actions.run(new Runnable() {
			@Override
			public void run() {
				// Switching through changeToStage applies the usual buffering, trimming, onHide
				// and onShow. The transition list is cleared only after that switch.
				StageManager.getInstance().changeToStage(toStage.mStageKey);
				mTransitionStages.clear();
			}
		})));
	}
}
