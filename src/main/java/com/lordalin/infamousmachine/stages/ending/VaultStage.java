/*
 * Runs the vault scene of the ending. The constructor builds a two-image background and a named
 * group of four character actors, then wires dialogue callbacks that route each spoken line to its
 * actor. onShow picks one of three entry paths from byWhom, and each starts a different
 * conversation. Dialogue lines can name public methods of this class, which are invoked by
 * reflection. These chain the finale: readying the fight, bringing in the Lupin machine, the
 * sound-machine fight, full-screen Spine sequences on the HUD stage, and finally the credits
 * screen.
 */
package com.lordalin.infamousmachine.stages.ending;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Method;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.stages.CreditsStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.ending.BeethovenActor;
import com.lordalin.infamousmachine.ui.ending.DaVinciActor;
import com.lordalin.infamousmachine.ui.ending.LiseActor;
import com.lordalin.infamousmachine.ui.ending.LupinMachineActor;
import com.lordalin.infamousmachine.ui.ending.NewtonActor;
import com.lordalin.infamousmachine.ui.ending.SoundMachineActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.IntStringAdapter8;
import unnamed.IntStringLookup06;
import unnamed.TextLookup264;
import unnamed.StringDecoder01;
import unnamed.TalkKeyLookup;
import unnamed.TimeMessages;
import unnamed.StyleMessages;
import unnamed.CodeLabelResolver20;
import unnamed.ParticleSpineKeys;
import unnamed.ActorNameLookup;
import unnamed.AlertText;
import unnamed.StringResolver18;
import unnamed.TextRefIota;
import unnamed.MessageLookupS;
import unnamed.TextLookup265;
import unnamed.IndexStringLookup29;
import unnamed.TextFetcher12;
import unnamed.StringAccessor124;
import unnamed.LabelTable06;
import unnamed.TextLookup1810;
import unnamed.StringDecoder6;
import unnamed.ResourceString06;
import unnamed.TextLookup1112;

public class VaultStage extends EndingStage {

	/**
	 * These four are created in createElements during construction and added to the named elements
	 * group, so they are non-null for every later callback.
	 */
	private BeethovenActor mBeethovenActor;
	private LiseActor mLiseActor;
	private NewtonActor mNewtonActor;
	private DaVinciActor mDaVinciActor;
	/**
	 * Assigned only in onShowSoundMachine, so it stays null on the build and lobby entry paths
	 * until that entry has run.
	 */
	private SoundMachineActor mSoundMachine;

	public VaultStage() {
		super(unnamed.StringDecoder6.decodeString(712443862), "maps/map_clean.png", "maps/map_clean.png");

		mMapScales.put(120f, 0.75f);
		mMapScales.put(95f, 0.65f);
		mMapScales.put(0f, 0.65f);

		// The background is added before the elements group, so scene2d draws it underneath the
		// characters.
		createBackground();
		createElements();
		createTalkCallbacks();

		saveStage = false;
	}

	private void createBackground() {
		Group bkgGroup = new Group();
		bkgGroup.setTouchable(Touchable.disabled);

		// Images are drawn at twice their region size on mobile and at native size elsewhere; a
		// 1000-wide region becomes 2000 wide on mobile.
		float scale = 2f;
		if (!Tools.isMobile())
			scale = 1f;

		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_vault_1.atlas");
		Image img = new Image(atlas.findRegion("bkg_vault-1"));
		img.setSize(img.getWidth() * scale, img.getHeight() * scale);
		bkgGroup.addActor(img);

		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/bkg_vault_2.atlas");
		Image img2 = new Image(atlas.findRegion("bkg_vault-2"));
		img2.setSize(img2.getWidth() * scale, img2.getHeight() * scale);
		// The second image starts at the first one's right edge, so setStageWidth receives the sum
		// of both scaled widths, e.g. 1024 + 1024 = 2048.
		img2.setPosition(img.getRight(), 0);
		bkgGroup.addActor(img2);

		setStageWidth(img2.getRight());

		addActor(bkgGroup);
	}

	private void createElements() {
		Group elements = new Group();
		// The name lets showLupin find this group later with the same lookup key and add the Lupin
		// machine to it.
		elements.setName(StringAccessor124.get(1487756677));

		// ADD Beethoven
		mBeethovenActor = new BeethovenActor();
		elements.addActor(mBeethovenActor);

		// ADD Lise
		mLiseActor = new LiseActor();
		elements.addActor(mLiseActor);

		// ADD Newton
		mNewtonActor = new NewtonActor();
		elements.addActor(mNewtonActor);

		// ADD Da Vinci
		mDaVinciActor = new DaVinciActor();
		elements.addActor(mDaVinciActor);

		addActor(elements);

		// The four actors are queued in mDisposeList, together with the sound machine and
		// animations added later.
		mDisposeList.addAll(new Disposable[] { mBeethovenActor, mLiseActor, mNewtonActor, mDaVinciActor });
	}

	private void createTalkCallbacks() {
		mTalkCallback = new Callback<Line>() {

			@Override
			public void onCallback(Line line) {
				// A line may name a public method of this stage to run as its event
				if (line.eventName != null) {
					try {
						// getMethod finds only public methods, so event targets such as coverEars
						// must be public and take no arguments. An unknown name throws
						// ReflectionException, which is printed, and the line still goes on to the
						// talk handling below.
						Method method = ClassReflection.getMethod(VaultStage.class, line.eventName);
						method.invoke(VaultStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}

				// A zero talk time means the line only fires its event and no actor talks.
				if (line.talkTime == 0) {
					return;
				}

				// Each branch compares the line's actor string with a looked-up key and routes the
				// talk to the matching actor field. An actor matching no key is ignored. Only the
				// mKidActor branch passes the line's flip flag.
				if (unnamed.TextLookup264.get(901785247).equals(line.actor)) {
					mKidActor.talk(line.talkTime, line.flip);
				} else if (unnamed.ResourceString06.get(1681737470).equals(line.actor)) {
					mLiseActor.talk(line.talkTime);
				} else if (unnamed.ActorNameLookup.get(426063943).equals(line.actor)) {
					mBeethovenActor.talk(line.talkTime);
				} else if (unnamed.TextLookup1810.get(1040265820).equals(line.actor)) {
					mNewtonActor.talk(line.talkTime);
				} else if (unnamed.StyleMessages.get(23399867).equals(line.actor)) {
					mDaVinciActor.talk(line.talkTime);
				} else if(unnamed.StringResolver18.get(211548496).equals(line.actor)) {
					mLupinMachine.talk(line.talkTime);
				} else if(unnamed.AlertText.get(2022834199).equals(line.actor)) {
					mSoundMachine.talk(line.talkTime);
				}

			}
		};

		mCancelTalkCallback = new Callback<PairLine>() {
			@Override
			public void onCallback(PairLine lines) {
				// When a line is cancelled, its speaker stops talking only if the following line
				// is missing or belongs to another actor. Consecutive lines by one actor therefore
				// keep the talk running without a restart.
				if (unnamed.TextLookup264.get(901785247).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.TextLookup264.get(901785247).equals(lines.nextLine.actor)) {
						mKidActor.stopTalk();
					}
				} else if (unnamed.ResourceString06.get(1681737470).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.ResourceString06.get(1681737470).equals(lines.nextLine.actor)) {
						mLiseActor.stopTalk();
					}
				} else if (unnamed.ActorNameLookup.get(426063943).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.ActorNameLookup.get(426063943).equals(lines.nextLine.actor)) {
						mBeethovenActor.stopTalk();
					}
				} else if (unnamed.TextLookup1810.get(1040265820).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.TextLookup1810.get(1040265820).equals(lines.nextLine.actor)) {
						mNewtonActor.stopTalk();
					}
				} else if (unnamed.StyleMessages.get(23399867).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.StyleMessages.get(23399867).equals(lines.nextLine.actor)) {
						mDaVinciActor.stopTalk();
					}
				} else if(unnamed.StringResolver18.get(211548496).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.StringResolver18.get(211548496).equals(lines.nextLine.actor)) {
						mLupinMachine.stopTalk();
					}
				} else if(unnamed.AlertText.get(2022834199).equals(lines.actualLine.actor)) {
					if (lines.nextLine == null || !unnamed.AlertText.get(2022834199).equals(lines.nextLine.actor)) {
						mSoundMachine.stopTalk();
					}
				}
			}
		};

	}

	private void goToCredits() {
		// postRunnable defers the screen change to the render thread's next loop, so the swap
		// happens outside the animation callback that triggered it.
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				// The credits are shown as the main stage of a fresh menu screen.
				MenuScreen menuScreen = new MenuScreen();
				menuScreen.setMainStage(new CreditsStage(menuScreen));
				ScreenManager.getInstance().changeScreen(menuScreen);
			}
		});
	}

	private void onShowBuilding() {
		// Build entry: the talk starts, the characters are placed, and buildMachine is called on
		// the Newton and Da Vinci actors.
		startTalking(MessageLookupS.get(1718488512));

		mBeethovenActor.setPosition(600, 100);
		mLiseActor.setPosition(850, 130);
		mNewtonActor.setPosition(1250, 130);
		// Only x is set here, so this actor keeps its current y.
		mDaVinciActor.setX(1700);

		mNewtonActor.buildMachine();
		mDaVinciActor.buildMachine();
	}

	private void onShowFromLobby() {
		startTalking(TextLookup265.get(1346851471));
	}

	private void onShowSoundMachine() {

		AudioPlayer.getInstance().stopMusic("mfx/ending/ending_theme", 0.5f);
		AudioPlayer.getInstance().playMusic("mfx/ending/ending_intro", false);
		mSoundMachine = new SoundMachineActor();
		addActor(mSoundMachine);
		mDisposeList.add(mSoundMachine);

		// Machine entry: Beethoven is hidden while the other three switch to their finale pose,
		// and the backpack is hidden.
		mBeethovenActor.setVisible(false);

		mLiseActor.stayFinale();
		mDaVinciActor.stayFinale();
		mNewtonActor.stayFinale();
		HUDStage.getInstance().hideBackpack();
		// Locks the camera to the horizontal centre of the stage, e.g. 1024 for a 2048-wide stage.
		fixCameraTo(getStageWidth() / 2f);

		// Everything inside runs only once showBlinkFx invokes the runnable, so the kid and the
		// time machine are created at that point.
		HUDStage.getInstance().showBlinkFx(new Runnable() {

			@Override
			public void run() {
				createKelvin(1900, 140);
				addActor(mKidActor);
				createTimeMachine(0.43f, 1700, 50, true, null);
				// Called after createTimeMachine, so the machine it acts on already exists.
				moveMachineToBack();

				moveKelvinTo(1750, 140);

				// The steps run in order: at 0.5 s the kid walks on to (1650, 80), and at 1.0 s
				// the talk starts with the "scared-4" side animation.
				addAction(
					Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

						@Override
						public void run() {
							moveKelvinTo(1650, 80);
						}
					}), Actions.delay(0.5f), Actions.run(new Runnable() {

						@Override
						public void run() {
							startTalking(TalkKeyLookup.get(435982085));
							mKidActor.setSideAnimation("scared-" + 4, false, null);
						}
					})));
			}
		});
	}

	private void showFightSequence() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/ending-sequence-1.atlas");
		// The Spine actor lives on the HUD stage and is placed at half this stage's width. On its
		// next-frame event it starts the second sequence and removes itself.
		final SpineActor animation = new SpineActor("spine/ending/ending-sequence-1.skel", "chord-2", 1f, false, new TextureAtlas[] { atlas });
		animation.setPosition(getWidth() / 2f, 0);
		animation.setAnimation("chord-2", false, new Callback<String>() {

			@Override
			public void onCallback(String event) {
				if ("next-frame".equals(event)) {

					showFightSequence2();
					animation.remove();
				}
			}
		});
		HUDStage.getInstance().addActor(animation);
		mDisposeList.add(animation);
	}

	private void showFightSequence2() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/ending-sequence-2.atlas");
		// Follows the same pattern as the first sequence; its next-frame event hands over to
		// showLupinMachineDestroy.
		final SpineActor animation = new SpineActor("spine/ending/ending-sequence-2.skel", ParticleSpineKeys.get(1575420782), 1f, false, new TextureAtlas[] { atlas });
		animation.setPosition(getWidth() / 2f, 0);
		animation.setAnimation(ParticleSpineKeys.get(1575420782), false, new Callback<String>() {

			@Override
			public void onCallback(String event) {
				if ("next-frame".equals(event)) {

					showLupinMachineDestroy();
					animation.remove();
				}
			}
		});
		HUDStage.getInstance().addActor(animation);
		mDisposeList.add(animation);
	}

	private void showLupin() {
		HUDStage.getInstance().showBlinkFx(new Runnable() {

			@Override
			public void run() {
				// Inside the blink callback the talk starts, two actors found by name are removed,
				// and the Lupin machine is added to the group that createElements named.
				startTalking(IntStringAdapter8.get(761570804));

				getRoot().findActor(unnamed.TextLookup1112.get(45993210)).remove();
				getRoot().findActor(unnamed.IntStringLookup06.get(1265026043)).remove();

				Group elements = (Group) getRoot().findActor(unnamed.StringAccessor124.get(1487756677));

				mLupinMachine = new LupinMachineActor(false, 0.65f, new Callback<String>() {

					@Override
					public void onCallback(String event) {
						lupinSound(event);
					}
				});
				// Align.bottom anchors the point (1850, 100) to the actor's bottom centre.
				mLupinMachine.setPosition(1850, 100, Align.bottom);
				elements.addActor(mLupinMachine);
			}
		});

	}

	private void showLupinMachineDestroy() {
		// Reached from the second fight sequence's event. mSoundMachine comes from the machine
		// entry and mLupinMachine from showLupin, so both must have run first.
		mSoundMachine.shutDown();

		mNewtonActor.uncoverEars();
		mDaVinciActor.uncoverEars();
		mLiseActor.uncoverEars();
		mKidActor.setSideAnimation("uncover-ears", true, null);

		mLupinMachine.destroy();

		startTalking(LabelTable06.get(898981972));

		// The delays add up: the intro music stops at 12.5 s, and the credits music starts 15 s
		// later, at 27.5 s.
		addAction(
			Actions.sequence(Actions.delay(12.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					AudioPlayer.getInstance().stopMusic("mfx/ending/ending_intro", 2f);
				}
			}), Actions.delay(15f), Actions.run(new Runnable() {

				@Override
				public void run() {
					AudioPlayer.getInstance().playMusic("mfx/ending/ending_credits", 10f);
				}
			})));
	}

	/**
	 * Public and without parameters, like the other kelvin and newton methods below, so a dialogue
	 * line can trigger it by name through the talk callback's reflection.
	 */
	public void coverEars() {
		mNewtonActor.coverEars();
		mDaVinciActor.coverEars();
		mLiseActor.coverEars();
		mKidActor.setSideAnimation("cover-ears", true, null);
	}

	public void kelvinGiveUp() {
		mKidActor.setSideAnimation("give-up", true, null);
	}

	public void kelvinStepFront() {
		moveKelvinTo(1100, 60);
	}

	public void kelvinTurnToLise() {
		// stayReadyToFight uses the same side animation when the kid arrives, with true instead of
		// false as the second argument.
		mKidActor.setSideAnimation(IndexStringLookup29.get(2048931129), false, null);
	}

	public void newtonShowMachine() {
		mNewtonActor.showMachine();
	}

	@Override
	public void onShow(String startPos, String byWhom) {
		super.onShow(startPos, byWhom);

		// The camera starts at x 1150 on every entry, before the setup for the chosen path runs.
		getCamera().position.x = 1150f;

		// byWhom picks the entry: "build", "machine", or anything else including null, which falls
		// back to the lobby conversation.
		if ("build".equals(byWhom)) {
			onShowBuilding();
		} else if ("machine".equals(byWhom)) {
			onShowSoundMachine();
		} else {
			onShowFromLobby();
		}
	}

	public void showFinalSequence() {
		// Progress and the ending achievement are saved when the final sequence starts, not when
		// it ends.
		GameProgress.saveEvent(unnamed.TimeMessages.get(304987484));
		GameProgress.saveAchievement(AchievementManager.Achivements.COMPLETE_ENDING);

		// The credits music is stopped 7.5 s in, while the final Spine sequence plays.
		addAction(Actions.delay(7.5f, Actions.run(new Runnable() {

			@Override
			public void run() {
				AudioPlayer.getInstance().stopMusic("mfx/ending/ending_credits", 3f);
			}
		})));

		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/ending-sequence-3.atlas");
		final SpineActor animation = new SpineActor("spine/ending/ending-sequence-3.skel", ParticleSpineKeys.get(1575420782), 1f, false, new TextureAtlas[] { atlas });
		animation.setPosition(getWidth() / 2f, 0);
		animation.setAnimation(unnamed.ParticleSpineKeys.get(1575420782), false, new Callback<String>() {

			@Override
			public void onCallback(String event) {
				// The event key compared here is the same one that starts the first fight sequence
				// in startFight.
				if (TextRefIota.get(1539119832).equals(event)) {
					goToCredits();
				}
			}
		});
		HUDStage.getInstance().addActor(animation);
		mDisposeList.add(animation);
	}

	/**
	 * Both lobby methods fade the HUD for 0.5 s and change stage inside the fade callback. The
	 * finale variant passes an extra lookup value to changeToStage.
	 */
	public void showLobby() {
		HUDStage.getInstance().makeFadeScreen(0.5f, new Callback<Void>() {

			@Override
			public void onCallback(Void event) {
				StageManager.getInstance().changeToStage(CodeLabelResolver20.get(1571424491));
			}
		});

	}

	public void showLobbyFinale() {
		HUDStage.getInstance().makeFadeScreen(0.5f, new Callback<Void>() {

			@Override
			public void onCallback(Void event) {
				StageManager.getInstance().changeToStage(CodeLabelResolver20.get(1571424491), TextFetcher12.get(294582363));
			}
		});
	}

	public void startFight() {
		// The intro music is lowered while the sound machine plays. Its events drive the fight:
		// one makes the Lupin machine step back, another launches the first Spine sequence, so
		// mLupinMachine must already exist.
		AudioPlayer.getInstance().playSound("sfx/ending/beethoven_sound");

		AudioPlayer.getInstance().changeMusicVolume("mfx/ending/ending_intro", 0.25f, 1f);
		mSoundMachine.playSound(new Callback<String>() {

			@Override
			public void onCallback(String event) {
				if (StringDecoder01.get(1382942857).equals(event)) {
					mLupinMachine.stepBack();
				} else if (TextRefIota.get(1539119832).equals(event)) {
					showFightSequence();
				}
			}
		});
	}

	public void stayReadyToFight() {
		mNewtonActor.readyToFight();
		mLiseActor.readyToFight();

		// The kid walks to (800, 60) first. Only on arrival does he turn, and only then does
		// showLupin bring in the machine.
		moveKelvinTo(800, 60, new Callback<Void>() {

			@Override
			public void onCallback(Void event) {
				mKidActor.setSideAnimation(IndexStringLookup29.get(2048931129), true, null);
				showLupin();
			}
		});
	}
}
