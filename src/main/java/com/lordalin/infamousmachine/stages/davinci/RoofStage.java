/*
 * Builds a rooftop scene stage: the constructor sets map scales, a red exit zone and the kid's
 * start point, then lays out a two-image background, a clickable hole actor and the kid inside
 * groups added in back-to-front order. Player input arrives through the overridden event hooks,
 * which match actors and items by name and start dialogue. Dialogue lines can trigger methods of
 * this class by name through reflection. The tincture sequence removes the item, saves a progress
 * event and fades to another stage, and that event later decides which sounds play in onShow.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Method;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.model.ZoneData;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.StringRepository;
import unnamed.LabelProviderSampi;
import unnamed.IntTextAdapter24;
import unnamed.TextLookup264;
import unnamed.ShapeMessages;
import unnamed.TextRefIota;
import unnamed.StringPoolAccessor14;
import unnamed.StringTable04;
import unnamed.StringLookup2015;
import unnamed.TokenStringLookup;
import unnamed.StringAccessor124;
import unnamed.StringLookupOmicron2;
import unnamed.ResourceString06;
import unnamed.ResourceString302;
import unnamed.StringSlotAdapter23;
import unnamed.CodeTextMapper15;
import unnamed.ResourceStringProxy16;

public class RoofStage extends DaVinciStage {
	
	private static final String HOLE_KEY = "hole"; 
	
	public RoofStage() {
		super(StringSlotAdapter23.getStageName(1847697482), "maps/map_davinci_roof.png",
				"maps/map_davinci_roof_shadow.png", "maps/map_davinci_roof_exits.png");
		
		// Each entry pairs a key with a map scale: 0.75 for 120 and 0.65 for both 50 and 0.
		mMapScales.put(120f, 0.75f);
		mMapScales.put(50f, 0.65f);
		mMapScales.put(0f, 0.65f);
		
		// The red zone's vector (600, 150) is passed alongside its name and key; eventExitZone
		// reacts to this zone by fading to another stage.
		mExitData.put(ColorZone.RED, new ZoneData(TokenStringLookup.getZoneName(1793655302),
				new Vector2(600f, 150f), StringLookupOmicron2.getZoneKey(838840837)));
		
		createKelvin(900f, 200f);
		
		// Order matters: the background group is added first so it is drawn beneath the hole and
		// the kid.
		createBackground();
		createElements();
		createTalkCallbacks();
	}
	
	private void createBackElements () {
		Group group = new Group();
		group.setName(StringAccessor124.getGroupName(1487756677));
		
		Actor hole;
		UserData hotspot = new UserData();
		
		// The hit destiny (1160, 530) lies to the right of the hole, whose bounds cover x 945 to
		// 1095 and y 480 to 560.
		hotspot.addHitDestiny(StringPoolAccessor14.getHitDestiny(1111780148), new Vector2(1160, 530));
		hotspot.hotspotOffset.set(20f, 0f);
		
		hole = new Actor();
		hole.setName(StringTable04.getHoleName(225543261));
		hole.setBounds(945f, 480f, 150f, 80f);		
		// The name set on the hole is the one eventHit and eventUse compare against, so both must
		// change together.
		hole.setUserObject(hotspot);
		
		group.addActor(hole);
	
		addActor(group);	
	}
	
	private void createBackground () {
		Group parallaxGroup = new Group();
		
		parallaxGroup.setTouchable(Touchable.disabled);
		
		float scaleFactor;
		// Mobile builds draw the background at double size, so a 1000-pixel-wide region becomes
		// 2000 pixels wide.
		if (Tools.isMobile()) {
			scaleFactor = 2f;
		} else {
			scaleFactor = 1f;
		}
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_roof_1.atlas");
		Image image = new Image(atlas.findRegion("bkg_roof-1"));
		image.setSize(image.getWidth() * scaleFactor, image.getHeight() * scaleFactor);
		parallaxGroup.addActor(image);
		
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_roof_2.atlas");
		Image secondImage = new Image(atlas.findRegion("bkg_roof-2"));	
		secondImage.setSize(secondImage.getWidth() * scaleFactor, secondImage.getHeight() * scaleFactor);
		// The second image starts at the first image's right edge, forming one continuous strip.
		secondImage.setPosition(image.getRight(), 0f);
		parallaxGroup.addActor(secondImage);
		
		// Stage width is the strip's right edge, the sum of both scaled widths; with two
		// 1000-pixel regions it is 2000 on desktop and 4000 on mobile.
		setStageWidth(secondImage.getRight());
		
		addActor(parallaxGroup);
	}
	
	private void createElements () {
		createBackElements();
		createOrderElements();
	}
	
	private void createOrderElements () {
		Group orderGroup = new Group();
		
		// The kid sits in its own group added after the back elements, so it is drawn above the
		// hole.
		orderGroup.addActor(mKidActor);
		
		addActor(orderGroup);
	}
	
	private void createTalkCallbacks () {
		// Handles each dialogue line: it first runs the line's event, then starts the speaker's
		// talk animation for the line's talk time.
		mTalkCallback = new Callback<Line>() {					
			@Override
			public void onCallback(Line line) {					
				if (line.eventName != null) {
					// Run the stage method named by the line's event
					try {
						// Any line event must name a method of RoofStage that takes no arguments;
						// a lookup or invoke failure only prints a stack trace and the line still
						// plays.
						Method method = 
								ClassReflection.getMethod(RoofStage.class, line.eventName);
						method.invoke(RoofStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				
				// A zero talk time means the line only triggers its event, so no animation is
				// started.
				if (line.talkTime == 0) {
					return;
				}
				if (TextLookup264.getKidName(901785247).equals(line.actor)) {
					mKidActor.talk(line.talkTime, line.flip);
				} else if(ResourceString06.getHudName(1681737470).equals(line.actor)) {
					HUDStage.getInstance().talkLise(line.talkTime);
				} 
			}
		};
		
		// Stops a speaker's talk animation only when the next line belongs to someone else or no
		// line follows, so two consecutive lines by the same speaker keep talking without a break.
		mCancelTalkCallback = new Callback<PairLine>() {
				
			@Override
			public void onCallback(PairLine lines) {
				if (TextLookup264.getKidName(901785247).equals(lines.actualLine.actor)
						&& (lines.nextLine == null || !TextLookup264.getKidName(901785247).equals(lines.nextLine.actor))) {
					mKidActor.stopTalk();
				} else if (ResourceString06.getHudName(1681737470).equals(lines.actualLine.actor)
						&& (lines.nextLine == null || !ResourceString06.getHudName(1681737470).equals(lines.nextLine.actor))) {
					HUDStage.getInstance().stopTalkLise();
				}
			}
		};
		
	}
	
	private void hitHole () {
		startTalking(StringRepository.getHitHoleLine(1677295098));
	}
	
	private void useTinctureOnHole () {
		startTalking(ResourceStringProxy16.getUseTinctureLine(658928968));
	}
	
	@Override
	protected void eventExitZone(ColorZone colorZone) {
		super.eventExitZone(colorZone);
		
		if (colorZone == ColorZone.RED) {
			StageManager.getInstance().changeToStageFade(ResourceString302.getFadeStageName(198542047));
		}
	}
	
	@Override
	protected void eventExitZoneDoubleTap(ColorZone colorZone) {
		// A double tap on an exit behaves exactly like a single tap.
		eventExitZone(colorZone);
	}
	
	@Override
	protected void eventHit(Actor actor) {
		super.eventHit(actor);
		
		if (StringTable04.getHoleName(225543261).equals(actor.getName())) {
			hitHole();
		}
	}
	
	@Override
	protected void eventUse(Actor itemActor, Actor hitActor) {
		super.eventUse(itemActor, hitActor);
		// Each hole branch checks the item by name; any other item or target falls through to the
		// shared stageEventUse handling.
		if(StringTable04.getHoleName(225543261).equals(hitActor.getName()) && 
				StringLookup2015.getTinctureName(1122375548).equals(itemActor.getName())) {
			useTinctureOnHole ();
		} else if (StringTable04.getHoleName(225543261).equals(hitActor.getName()) && 
				LabelProviderSampi.getEggsName(1545166084).equals(itemActor.getName())) {
			startTalking("use.eggs.roofhole");
		} else if (StringTable04.getHoleName(225543261).equals(hitActor.getName()) && 
				IntTextAdapter24.getHoneyName(987071775).equals(itemActor.getName())) {
			startTalking("use.honey.roofhole");
		} else {
			stageEventUse(itemActor, hitActor);
		}
	}
	
	public void poursTincture () {
		// The pointer is hidden for the whole animation; showDyeCommunication sets it back to
		// enabled.
		mPointerState = PointerState.HIDDEN;
		
		// The side animation reports named events: the sound event plays the spill effect, and the
		// pour event consumes the tincture, records "use_tincture" and fades to the next stage.
		mKidActor.setSideAnimation("tincture-hole", false, new Callback<String>() {
			@Override
			public void onCallback(String event) {
				if ("sound-tincture".equals(event)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/spill-water");
				} else if (TextRefIota.getTincturePourName(1539119832).equals(event)) {					
					Backpack.getInstance().remove(StringLookup2015.getTinctureName(1122375548));
					GameProgress.saveEvent("use_tincture");
					StageManager.getInstance().changeToStageFade(ShapeMessages.getStageId(38361172));
				}
			}
		});
	}
	
	public void showDyeCommunication () {
		mKidActor.talkOnBracer(new Callback<String>() {
					
			@Override
			public void onCallback(String animName) {
				if (TextRefIota.getTincturePourName(1539119832).equals(animName)) {
					HUDStage hud = HUDStage.getInstance();			
					// Lise is placed 300 pixels in from the HUD's right edge and 100 up.
					hud.turnOnLise(hud.getWidth() - 300, 100);
					RoofStage.this.startTalking(CodeTextMapper15.getBracerLineId(1096383106));
					mPointerState = PointerState.ENABLED;
				} 
			}
		});
	}
	
	@Override
	public void onHide(String nextStage) {
		super.onHide(nextStage);
		// Ambience continues when leaving for the stage that the tincture sequence fades to, and
		// stops over half a second otherwise.
		if (!ShapeMessages.getStageId(38361172).equals(nextStage)) {
			AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_windyafternoon", 0.5f);
		}
		AudioPlayer.getInstance().stopVoice("vfx/davinci/monalisa/mona.cry.far");
	}
	
	@Override
	public void onShow(String prevStage, String data) {
		super.onShow(prevStage, data);
		if ("davinci.river".equals(prevStage)) {
			mKidActor.lookToSide(650f, 150f, true);
		}
		// Coming from the gallery skips starting the ambience, so only other arrivals start it
		// again.
		if (!"davinci.gallery".equals(prevStage)) {
			AudioPlayer.getInstance().playMusic("mfx/davinci/amb_windyafternoon", AudioPlayer.MFXType.AMBIENCE, 0.5f);
		}
		// The distant crying loops only after the tincture has been used and before "use_file" is
		// recorded; onHide stops it on every exit.
		if (GameProgress.findEvent("use_tincture") && !GameProgress.findEvent("use_file")) {
			AudioPlayer.getInstance().playVoice("vfx/davinci/monalisa/mona.cry.far", true);
		}
	}
	
}
