/*
 * Builds a bar scene from a two-part background scaled for the platform, three idle musicians and
 * a scripted entrance in which a Spine character walks in through a two-layer door and then starts
 * the "intro.davinci.bar" dialogue. Dialogue drives the rest: each line's event name, if set, is
 * invoked by reflection as a public no-argument method of this stage, and its talk time runs a
 * timed talk animation on the named speaker. makeDrWhoSad is such a method; it ends in a fade and
 * a switch to "davinci.village". Showing the stage starts theme and ambience music, and hiding it
 * pauses the theme and stops the ambience.
 */
package com.lordalin.infamousmachine.stages.davinci;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.Tools;

public class BarStage extends DaVinciStage {

	private SpineActor mDrWhoActor;
	private SpineActor mGuy1;
	private SpineActor mGuy2;
	private SpineActor mGuy3;
	
	public BarStage() {
		super("davinci.bar", "maps/map_clean.png", "maps/map_clean.png");
		createKelvin(900, 200);
		createBackground();
		createElements();
		// The talk callback is set here, before startTalking can run, because the entrance only
		// reaches startTalking after its timed actions finish.
		createTalkCallbacks();
		
		saveStage = false;
	}
	
	private void createBackground() {

		Group bgGroup = new Group();
		// Disabling touch on the group means neither the group nor its images can be hit by input.
		bgGroup.setTouchable(Touchable.disabled);
		// On mobile every region is drawn at double size, so a region 1000 units wide takes 2000.
		float ratio = Tools.isMobile() ? 2.0f : 1.0f;
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_bar_2.atlas");
		Image img1 = new Image(atlas.findRegion("bkg_bar-2"));
		img1.setSize(img1.getWidth()*ratio, img1.getHeight()*ratio);
		bgGroup.addActor(img1);
		
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/bkg_bar_3.atlas");
		Image img2 = new Image(atlas.findRegion("bkg_bar-3"));
		img2.setSize(img2.getWidth()*ratio, img2.getHeight()*ratio);
		// The second image starts where the first ends, so the stage width set below is the two
		// scaled widths added together.
		img2.setPosition(img1.getRight(), 0);
		bgGroup.addActor(img2);
		
		setStageWidth(img2.getRight());
		
		addActor(bgGroup);
	}
	
	private void createElements() {

		createGuys();
		createDrWho();
		
		// The actors are added to the inherited dispose list so the stage can release them with
		// its other resources.
		mDisposeList.addAll(new Disposable[] { mDrWhoActor, mGuy1, mGuy2, mGuy3 });
	}
	
	private void createGuys() {
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/music-guy-1.atlas");
		TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/music-guy-2.atlas");
		TextureAtlas atlas3 = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/music-guy-3.atlas");
	
		mGuy1 = new SpineActor("spine/beethoven/music-guy-1.skel", "idle-1", 0.3f, true, atlas);
		mGuy1.setPosition(2385, 256);
		mGuy2 = new SpineActor("spine/beethoven/music-guy-2.skel", "idle-1", 0.3f, true, atlas2);
		mGuy2.setPosition(2240, 313);
		mGuy3 = new SpineActor("spine/beethoven/music-guy-3.skel", "idle-1", 0.3f, true, atlas3);
		mGuy3.setPosition(2105, 315);
		
		// Add order sets draw order: mGuy3 is drawn first and mGuy1 last, on top.
		addActor(mGuy3);
		addActor(mGuy2);
		addActor(mGuy1);
	}
	
	private void createDrWho() {
	
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/intro.atlas");
		final SpineActor introActor = new SpineActor("spine/newton/intro-bottom.skel","static-d", 0.5f, true, atlas);
		final SpineActor introActor2 = new SpineActor("spine/newton/intro-top.skel","static-d", 0.5f, true, atlas);
		introActor.setPosition(1350, 210);
		introActor2.setPosition(1350, 210);
		introActor2.addListener(new Callback<String>() {
			@Override
			public void onCallback(String arg) {
				if ("sound-open".equals(arg)) {
					AudioPlayer.getInstance().playSound("sfx/shower_open");
				}
			}
		});
		
		mDrWhoActor = new SpineActor("spine/davinci/dr-who.skel", "idle", 0.62f, true, atlas);
		mDrWhoActor.setPosition(1150, 300);
		mDrWhoActor.addListener(new Callback<String>() {
			
			@Override
			public void onCallback(String arg) {
				if ("sound-step-1".equals(arg)) {
					// Each step event picks one of two footstep sounds at random.
					final String sound = MathUtils.randomBoolean() ? "sfx/davinci/dr_who_foot_1" : "sfx/davinci/dr_who_foot_3";
					AudioPlayer.getInstance().playSound(sound);
				}else if ("sound-step-2".equals(arg)) {
					final String sound = MathUtils.randomBoolean() ? "sfx/davinci/dr_who_foot_2" : "sfx/davinci/dr_who_foot_4";
					AudioPlayer.getInstance().playSound(sound);
				}
			}
			
		});
		// Starting at (1150, 300): wait 1s, open the door and walk; move 200 right over 1s, then
		// 100 right and 75 down over 0.5s; play surprise with walk2 queued after it; wait 2.16s;
		// move 300 right over 1.5s to end at (1750, 225), then idle and start the dialogue.
		mDrWhoActor.addAction(sequence(
				delay(1f),
				run(new Runnable() {
					@Override
					public void run() {
						introActor2.setAnimation("open-d", false);
						mDrWhoActor.setAnimation("walk", true);
					}
				}),
				moveBy(200, 0, 1f),
				moveBy(100,-75,0.5f),
				run(new Runnable() {
					@Override
					public void run() {
						mDrWhoActor.setAnimation("surprise", false);
						mDrWhoActor.addAnimation("walk2", true, 0f);
					}
				}),
				delay(2.16f),
				moveBy(300, 0, 1.5f),
				run(new Runnable() {
					@Override
					public void run() {
						mDrWhoActor.setAnimation("static", true);
						startTalking("intro.davinci.bar");
					}
				})
		));
		
		// The character is added between the bottom and top door layers, so it is drawn above one
		// and below the other.
		addActor(introActor);
		addActor(mDrWhoActor);
		addActor(introActor2);
		
		mDisposeList.addAll(new Disposable[] {introActor, introActor2});
	}
	
	private void createTalkCallbacks() {
		mTalkCallback = new Callback<Line>() {
			@Override
			public void onCallback(Line arg) {
				// A line's event name is invoked as a public method of this stage
				if (arg.eventName != null) {
					try {
						// With no parameter types given, only a public no-argument method of that
						// name matches; if the lookup or call fails, the trace is printed and the
						// line still goes on.
						ClassReflection.getMethod(BarStage.class, arg.eventName).invoke(BarStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				// A line with zero talk time triggers its event but no talk animation.
				if (arg.talkTime == 0) return;
				if ("drwho".equals(arg.actor)) {
					makeTalkDrWho(arg.talkTime);
				}else if ("musicguy1".equals(arg.actor) || "musicguy2".equals(arg.actor) || "musicguy3".equals(arg.actor)) {
					makeTalkGuys(arg.actor, arg.talkTime);
				}
			}
			
		};
	}
	
	private void makeTalkDrWho(float time) {
		// Talking plays on track 1 over track 0; after the talk time, track 1 is cleared and track
		// 0 goes back to static.
		mDrWhoActor.setAnimation(1, "talk", true);
		addAction(delay(time, run(new Runnable() {
			@Override
			public void run() {
				mDrWhoActor.clearTrack(1);
				mDrWhoActor.setAnimation("static", true);
			}
		})));
	}
	
	private void makeTalkGuys(String id, float time) {
		
		final SpineActor guy;
		
		if ("musicguy1".equals(id)) {
			guy = mGuy1;
		}else if ("musicguy2".equals(id)) {
			guy = mGuy2;
		}else {
			// Any id other than the first two falls through to mGuy3; the callback passes only the
			// three musician ids.
			guy = mGuy3;
		}
		
		guy.setAnimation(1,"talk", true);
		guy.addAction(delay(time, run(new Runnable() {
			@Override
			public void run() {
				// Instead of clearing track 1, the musician loops talk-stop on it.
				guy.setAnimation(1, "talk-stop",true);
			}
		})));
	}
	
	public void makeDrWhoSad() {
		mDrWhoActor.setAnimation("sad", false);
		addAction(delay(1f, run(new Runnable() {
			
			@Override
			public void run() {
				// The stage change is posted only from the fade's callback, after the 0.25 fade.
				HUDStage.getInstance().makeFadeScreen(0.25f, new Callback<Void>() {

					@Override
					public void onCallback(Void arg) {
						postChangeToStage("davinci.village");
					}
				});
			}
		})));
	}
	
	@Override
	public void onShow(String fromStage, String param) {
		super.onShow(fromStage, param);
		fixCameraTo(1700);
		AudioPlayer.getInstance().playMusic("mfx/davinci/bar_theme", 0.5f);
		AudioPlayer.getInstance().playMusic("mfx/davinci/amb_bar", AudioPlayer.MFXType.AMBIENCE, 0.5f);
	}
	
	@Override
	public void onHide(String toStage) {
		super.onHide(toStage);
		// The theme is paused while the ambience is stopped, both with the same 0.5 value.
		AudioPlayer.getInstance().pauseMusic("mfx/davinci/bar_theme", 0.5f);
		AudioPlayer.getInstance().stopMusic("mfx/davinci/amb_bar", 0.5f);
	}
	
}
