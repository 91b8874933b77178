package com.lordalin.infamousmachine.stages.ending;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.lordalin.infamousmachine.camera.CameraDataAccessor;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.model.Backpack;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.ui.ending.LupinMachineActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;

import unnamed.StringManifest;
import unnamed.StringFolio;
import unnamed.StringProvider14;
import unnamed.TextLookup262;
import unnamed.IntStringLookup06;
import unnamed.StringPoolSlice08;
import unnamed.StringLookup27;
import unnamed.EncodedStringAccessor28;
import unnamed.StringTableView22;
import unnamed.LupinDialogFourth;
import unnamed.DescriptionTargetName;
import unnamed.TitleStrings2;
import unnamed.TextLookupThirtyTwo;
import unnamed.StringLookupBravo;
import unnamed.DiamondItem;
import unnamed.IndexedStringAccessor10;
import unnamed.StringResolver18;
import unnamed.TextRefIota;
import unnamed.LabelResolver11;
import unnamed.LoggerCatalog;
import unnamed.LupinDialogFirst;
import unnamed.StringAccessor124;
import unnamed.EstuaryStringLookup;
import unnamed.StringLookupZayin;
import unnamed.StringDecoder6;
import unnamed.PageFileResolver;
import unnamed.LabelCatalog2;
import unnamed.StringAccessor315;
import unnamed.TextLookup1112;
import unnamed.ResourceString052;
import unnamed.StringLookupBridge07;

/**
 * Clase padre de las escenas de la máquina del tiempo.
 */
public class EndingStage extends GameStage {
	protected static final String LUPIN_KEY = "lupin", KELVIN_JUMP = "jump",
			KELVIN_WALK = "walk", MACHINE_KEY = "machine",
			TMBACK_KEY = "tmback", TMTOP_KEY = "tmtop",
			TMGROUP_KEY = "tmgroup";

	/* Objetos de la máquina del tiempo */
	protected SpineActor tmBottomActor;
	protected SpineActor tmTopActor;
	protected SpineActor tmParticlesActor;

	/* Robot de Lupin */
	protected LupinMachineActor mLupinMachine;

	// Destino de la máquina
	private String mStageDestiny;

	/* Datos de la capa de la máquina del tiempo */
	private float mMachineX, mMachineY;
	private boolean mMachineFlip;

	// Temporizador de inactividad para la alerta del brazalete
	protected boolean mTimerTrigger, mTimerOn;
	protected float mTime;

	public EndingStage(String pKey, String pPathsMapName, String pShadowsMapName) {
		super(pKey, pPathsMapName, pShadowsMapName);

		// No cancelar la caminata de Kelvin al ocultar la escena
		onHideCancelWalk = false;
	}

	/**
	 * Revisa si ya tiene los 3 items y dependiendo lo que le falte entonces lo
	 * envia o si ya tiene todo lo manda a la cámara de seguridad.
	 */
	private void checkItemsAndSend() {
		// All three send events must already be recorded before the jump to the vault. Items only
		// carried in the backpack do not count here; they are sent first.
		if (GameProgress.findEvent(ResourceString052.getHornEventKey(1686427786)) && GameProgress.findEvent(StringLookup27.getMagnetEventKey(512444141)) && GameProgress.findEvent(LabelCatalog2.getWheelEventKey(83239318))) {
			goToVault();
		} else {
			Backpack lBackpack = Backpack.getInstance();
			if (!GameProgress.findEvent(ResourceString052.getHornEventKey(1686427786)) && lBackpack.contains(EncodedStringAccessor28.getHornItemKey(19307654))) {
				sendItem(EncodedStringAccessor28.getHornItemKey(19307654));
			} else if (!GameProgress.findEvent(StringLookup27.getMagnetEventKey(512444141)) && lBackpack.contains(TextLookup262.getMagnetItemKey(359069560))) {
				sendItem(TextLookup262.getMagnetItemKey(359069560));
			} else if (!GameProgress.findEvent(LabelCatalog2.getWheelEventKey(83239318)) && lBackpack.contains(StringLookupBridge07.getWheelItemKey(510953911))) {
				sendItem(StringLookupBridge07.getWheelItemKey(510953911));
			}
		}
	}

	/**
	 * Hace un hyperjump a la cámara de seguridad.
	 */
	private void goToVault() {
		// The target mirrors with the machine's flip. For example, with mMachineX = 1000 and no
		// flip, Kelvin walks to x = 850, 100 units above the machine base; flipped, he walks to x
		// = 1150.
		final float lTargetX = (mMachineFlip ? mMachineX + 150 : mMachineX - 150), lTargetY = mMachineY + 100;

		// The whole sequence is posted to the next frame rather than run inside the current
		// callback or event.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// The bottom part is put in the back layer before Kelvin walks in, so he is drawn
				// in front of it during the jump.
				moveMachineToBack();
				moveKelvinTo(lTargetX, lTargetY, new Callback<Void>() {
					@Override
					public void onCallback(Void pEvent) {
						AudioPlayer.getInstance().playSound("sfx/time_travel");
						HUDStage.getInstance().showBlinkFx(new Runnable() {
							@Override
							public void run() {
								StageManager.getInstance().changeToStage(StringDecoder6.decodeString(712443862), IndexedStringAccessor10.getVaultKey(1007641377));
							}
						});
					}
				});
			}
		});
	}

	/**
	 * Devuelve cierto si el jugador ya junto los 3 objetos necesarios para
	 * abrir el viaje en el tiempo ya sea en su mochila o ya enviados al pasado.
	 * @return
	 *         <ul>
	 *         <li><code>true</code>: Si ya tiene los 3 items.</li>
	 *         <li><code>false:</code> enoc.</li>
	 *         </ul>
	 */
	private boolean hasEverything() {
		// Each item counts when it has either been sent already (its event is saved) or is still
		// in the backpack. Any mix of the two satisfies the check.
		Backpack lBackpack = Backpack.getInstance();
		return (GameProgress.findEvent(ResourceString052.getHornEventKey(1686427786)) || lBackpack.contains(EncodedStringAccessor28.getHornItemKey(19307654))) && (GameProgress.findEvent(StringLookup27.getMagnetEventKey(512444141)) || lBackpack.contains(TextLookup262.getMagnetItemKey(359069560))) && (GameProgress.findEvent(LabelCatalog2.getWheelEventKey(83239318)) || lBackpack.contains(StringLookupBridge07.getWheelItemKey(510953911)));
	}

	/**
	 * Mueve a Kelvin a la posición de envío junto a la máquina del tiempo.
	 */
	private void moveToSendPosition() {
		// Input stays hidden for the rest of this sequence. The send chain that follows decides
		// when the scene continues.
		mPointerState = PointerState.HIDDEN;
		final float lTargetX = mMachineFlip ? mMachineX - 100 : mMachineX + 100;
		final float lTargetY = mMachineY;
		// The red blocked area is lifted here so the path to the send position is walkable.
		getPathsMap().removeBlockColor(Color.RED);

		moveKelvinTo(lTargetX, lTargetY, new Callback<Void>() {
			@Override
			public void onCallback(Void pEvent) {
				HUDStage.getInstance().hideBackpack();
				mKidActor.talkOnBracer(new Callback<String>() {
					@Override
					public void onCallback(String pEvent) {
						// Lise and the send dialog start only after the bracer animation reports
						// it is done. Other events from it are ignored.
						if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
							HUDStage.getInstance().turnOnLise(1400, 850);
							startTalking(PageFileResolver.getSendDialogKey(1270562499));
						}
					}
				});
			}
		});
	}

	/**
	 * Mueve a Kelvin a la máquina del tiempo y hace que suceda un hyperjump con
	 * un efecto de bloque
	 */
	private void moveToTimeMachine() {
		// Kelvin stands 200 units beside the machine on the side given by the flip, at the
		// machine's base height.
		final float lTargetY = mMachineY, lTargetX = (mMachineFlip ? mMachineX - 200 : mMachineX + 200);

		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				moveKelvinTo(lTargetX, lTargetY, new Callback<Void>() {
					@Override
					public void onCallback(Void pEvent) {
						AudioPlayer.getInstance().playSound("sfx/time_travel");
						HUDStage.getInstance().showBlinkFx(new Runnable() {
							@Override
							public void run() {
								// Lupin's machine has to exist before the dialog starts, since the
								// dialog can reach lupinEnough or lupinYell.
								showLupinFalling();
								showLupinTalk();
							}
						});
					}
				});
			}
		});
	}

	/**
	 * Entrada a la escena con la animación de salto de Kelvin desde la máquina
	 * del tiempo.
	 * @param pEnableTouch
	 *            - Si se habilita el puntero al terminar la animación.
	 */
	private void onShowJump(final boolean pEnableTouch) {
		// The jump lands 200 units to the side and 50 units above the machine base, which is the
		// same side moveToTimeMachine walks to.
		float lTargetX = (mMachineFlip) ? mMachineX - 200 : mMachineX + 200;
		float lTargetY = mMachineY + 50;

		moveMachineToBack();
		mKidActor.showShadow();
		// Kelvin faces away from the machine, so his side is the inverse of the machine's flip.
		mKidActor.lookToSide(lTargetX, lTargetY, !mMachineFlip);

		mKidActor.setSideAnimation("jump-3", !mMachineFlip, new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
					moveMachineToFront();

					// When the scene is entered from "ending.gallery", input stays disabled after
					// the jump.
					if (pEnableTouch) {
						mPointerState = PointerState.ENABLED;
					}
				}
			}
		});

		tmParticlesActor.setAnimation("appear-newton", false);
	}

	/**
	 * Entrada a la escena en la que Kelvin camina hasta quedar frente a la
	 * máquina del tiempo y luego se habilita el puntero.
	 */
	private void onShowWalk() {
		// This point is used only to pick the facing direction. Kelvin actually walks to lKelvinX
		// and lKelvinY.
		final float lKidX = (mMachineFlip) ? mMachineX + 200 : mMachineX - 200;
		final float lKidY = mMachineY + 100;

		float lKelvinX = (mMachineFlip ? mMachineX - 100 : mMachineX + 100);
		float lKelvinY = mMachineY;
		// The red block is lifted only for this walk and is restored in the callback once Kelvin
		// arrives.
		getPathsMap().removeBlockColor(Color.RED);
		
		moveMachineToBack();
		mKidActor.showShadow();
		mKidActor.lookToSide(lKidX, lKidY, !mMachineFlip);
		moveKelvinTo(lKelvinX, lKelvinY, new Callback<Void>() {
			@Override
			public void onCallback(Void pEvent) {
				// The block is restored before input returns, so the player cannot walk back
				// through the area.
				getPathsMap().addBlockColor(Color.RED);
				moveMachineToFront();
				mPointerState = PointerState.ENABLED;
			}
		});

		tmParticlesActor.setAnimation("appear-newton", false);
	}

	/**
	 * Realiza la mímica de enviar el cuerno al pasado.
	 * @param pRunnable
	 *            - Acción a ejecutar despues de haber enviado el cuerno en el
	 *            escenario.
	 */
	private void sendHorn(final Runnable pRunnable) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				moveMachineToBack();
				// The backpack item is removed and the event saved only after the animation
				// reports "done". An interrupted animation leaves both unchanged.
				mKidActor.setSideAnimation("send-horn", mKidActor.isFlip(), new Callback<String>() {
					@Override
					public void onCallback(String pEvent) {
						if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
							moveMachineToFront();
							Backpack.getInstance().remove(EncodedStringAccessor28.getHornItemKey(19307654));
							GameProgress.saveEvent("send_horn");
							// This is the hook where checkItemsAndSend continues the chain or a
							// use action re-enables input.
							pRunnable.run();
						}
					}
				});
			}
		});
	}

	/**
	 * Envia un objeto al pasado con la máquina del tiempo.
	 * @param pItemKey
	 *            - Llave del objeto a enviar.
	 */
	private void sendItem(String pItemKey) {
		// Each item's completion calls checkItemsAndSend again, so the items are sent one after
		// another until all three events exist. A key that matches no item does nothing.
		if (EncodedStringAccessor28.getHornItemKey(19307654).equals(pItemKey)) {
			sendHorn(new Runnable() {
				@Override
				public void run() {
					checkItemsAndSend();
				}
			});
		} else if (TextLookup262.getMagnetItemKey(359069560).equals(pItemKey)) {
			sendMagnet(new Runnable() {
				@Override
				public void run() {
					checkItemsAndSend();
				}
			});
		} else if (StringLookupBridge07.getWheelItemKey(510953911).equals(pItemKey)) {
			sendWheel(new Runnable() {
				@Override
				public void run() {
					checkItemsAndSend();
				}
			});
		}
	}

	/**
	 * Realiza la mímica de enviar un imán al pasado.
	 * @param pRunnable
	 *            - Acción a ejecutar despues de haber enviado el imán en el
	 *            escenario.
	 */
	private void sendMagnet(final Runnable pRunnable) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {

				moveMachineToBack();
				mKidActor.setSideAnimation("send-magnet", mKidActor.isFlip(), new Callback<String>() {
					@Override
					public void onCallback(String pEvent) {
						if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
							moveMachineToFront();
							Backpack.getInstance().remove(TextLookup262.getMagnetItemKey(359069560));
							GameProgress.saveEvent("send_magnet");
							pRunnable.run();
						}
					}
				});
			}
		});
	}

	/**
	 * Realiza la mímica de enviar una rueda al pasado.
	 * @param pRunnable
	 *            - Acción a ejecutar después de enviar la rueda al pasado.
	 */
	private void sendWheel(final Runnable pRunnable) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				moveMachineToBack();
				mKidActor.setSideAnimation("send-wheel", mKidActor.isFlip(), new Callback<String>() {
					@Override
					public void onCallback(String pEvent) {
						if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
							moveMachineToFront();
							Backpack.getInstance().remove(StringLookupBridge07.getWheelItemKey(510953911));
							GameProgress.saveEvent("send_wheel");
							pRunnable.run();
						}
					}
				});
			}
		});
	}

	/**
	 * Muestra el diálogo correspondiente de Lupin.
	 */
	private void showLupinTalk() {
		// Each call plays the first Lupin dialog not yet recorded, in order. Once all eight have
		// been seen, the default dialog repeats every time.
		if (!GameProgress.findDialog(LupinDialogFirst.getDialogFirst(1859384889))) {
			startTalking(LupinDialogFirst.getDialogFirst(1859384889));
		} else if (!GameProgress.findDialog(StringProvider14.getDialogSecond(2098896002))) {
			startTalking(StringProvider14.getDialogSecond(2098896002));
		} else if (!GameProgress.findDialog(LoggerCatalog.getDialogThird(1034110021))) {
			startTalking(LoggerCatalog.getDialogThird(1034110021));
		} else if (!GameProgress.findDialog(LupinDialogFourth.getDialogFourth(759370253))) {
			startTalking(LupinDialogFourth.getDialogFourth(759370253));
		} else if (!GameProgress.findDialog(StringAccessor315.getDialogFifth(1456438567))) {
			startTalking(StringAccessor315.getDialogFifth(1456438567));
		} else if (!GameProgress.findDialog(TitleStrings2.getDialogSixth(710716763))) {
			startTalking(TitleStrings2.getDialogSixth(710716763));
		} else if (!GameProgress.findDialog(StringPoolSlice08.getDialogSeventh(1467259293))) {
			startTalking(StringPoolSlice08.getDialogSeventh(1467259293));
		} else if (!GameProgress.findDialog(StringManifest.getDialogEighth(2093559574))) {
			startTalking(StringManifest.getDialogEighth(2093559574));
		} else {
			startTalking(StringFolio.getDialogDefault(1227675173));
		}
	}

	/**
	 * Envía el cuerno al pasado al usarlo sobre la máquina del tiempo.
	 */
	private void useHornOnMachine() {
		// Input is hidden until the send animation finishes, which stops a second drop from
		// starting another send on top of it.
		mPointerState = PointerState.HIDDEN;
		sendHorn(new Runnable() {
			@Override
			public void run() {
				mPointerState = PointerState.ENABLED;
			}
		});
	}

	/**
	 * Envía el imán al pasado al usarlo sobre la máquina del tiempo.
	 */
	private void useMagnetOnMachine() {
		mPointerState = PointerState.HIDDEN;
		sendMagnet(new Runnable() {
			@Override
			public void run() {
				mPointerState = PointerState.ENABLED;
			}
		});
	}

	/**
	 * Envía la rueda al pasado al usarla sobre la máquina del tiempo.
	 */
	private void useWheelOnMachine() {
		mPointerState = PointerState.HIDDEN;
		sendWheel(new Runnable() {
			@Override
			public void run() {
				mPointerState = PointerState.ENABLED;
			}
		});
	}

	/**
	 * Actualiza el contador del tiempo transcurrido de manera global.
	 */
	@Override
	public void act(float pDelta) {
		super.act(pDelta);

		// The idle alert fires once per visit. It needs more than 30 accumulated seconds with the
		// timer on, plus an idle check at that moment. If Kelvin is busy, it waits for the first
		// idle frame after that.
		if (mTimerOn) {
			mTime += pDelta;

			if (mTime > 30 && !mTimerTrigger && isDoingNothing()) {
				mTimerTrigger = true;
				showBracerAlert();
			}
		}
	}

	/**
	 * Cambia de escena al destino de la máquina del tiempo por defecto.
	 * @param pAction
	 *            - Acción de entrada de la siguiente escena.
	 */
	protected void changeStage(final String pAction) {
		AudioPlayer.getInstance().playSound("sfx/time_travel");
		HUDStage.getInstance().showBlinkFx(new Runnable() {
			@Override
			public void run() {
				// The follow camera that showLupinFalling turned off is restored here, together
				// with the backpack.
				StageManager.getInstance().changeToStage(mStageDestiny, pAction);
				chaseCamera(true);

				HUDStage.getInstance().showBackpack();
				// The idle timer is reset so the next arrival counts from zero and can trigger the
				// alert again.
				mTimerTrigger = false;
				mTime = 0;
				// mLupinMachine is null until showLupinFalling has run.
				if (mLupinMachine != null) {
					mLupinMachine.remove();
				}
			}
		});
	}

	/**
	 * Revisa si el usuario ya se ha hecho con los 3 items necesarios; de ser
	 * asi el personaje Kelvin se mueve a la posición de envío frente a la
	 * máquina.
	 */
	public void checkHasEverthing() {
		if (hasEverything()) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					moveToSendPosition();
				}
			});
		}
	}

	/**
	 * Combina los elementos para formar otros. De no ser la combinación
	 * correcta genera un diálogo.
	 * @param pActorDropped
	 *            - Elemento arrastrado
	 * @param pActorReleased
	 *            - Elemento en el cual se solta el elemento arrastrado
	 */
	@Override
	protected void combineElements(Actor pActorDropped, Actor pActorReleased) {
		// On a valid combination, both source items are replaced by the combined item and the
		// event is saved.
		if (isValidCombination(pActorDropped, pActorReleased, LabelResolver11.getCombineItemKey(1719345081), DiamondItem.getDiamondItemKey(301633104))) {
			Backpack lBackpack = Backpack.getInstance();
			lBackpack.remove(LabelResolver11.getCombineItemKey(1719345081), DiamondItem.getDiamondItemKey(301633104));
			lBackpack.add("drafter-diamond");

			GameProgress.saveEvent("combine_diamond_drafter");
		} else if (!pActorDropped.equals(pActorReleased)) {
			startTalking("use.generic.2");
		}
	}

	/**
	 * Crea el grupo de elementos de la máquina del tiempo, incluyendo sus
	 * partículas, la puerta inferior y la puerta superior.
	 * @param pScale
	 *            - Escala de los elementos de la máquina
	 * @param pMachineX
	 *            - Posición X de la máquina.
	 * @param pMachineY
	 *            - Posición Y de la máquina.
	 * @param pMachineFlip
	 *            - Bandera para determinar si la máquina debe ir volteada en X
	 * @param pMachineColor
	 *            - Color con el cual se debe crear la máquina del tiempo
	 * @param pStageDestiny
	 *            - Stage al cual se debe enviar a Kelvin cuando use la máquina
	 *            del tiempo.
	 */
	protected void createTimeMachine(float pScale, float pMachineX, float pMachineY, boolean pMachineFlip, Color pMachineColor, String pStageDestiny) {
		this.mMachineX = pMachineX;
		this.mMachineY = pMachineY;
		this.mMachineFlip = pMachineFlip;
		this.mStageDestiny = pStageDestiny;

		Group lMachineGroup = new Group();
		// This name has to match the lookup in moveMachineToFront, which casts the found actor to
		// Group.
		lMachineGroup.setName(StringLookupBravo.getMachineGroupName(317354885));

		TextureAtlas lTextureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/ending/time-machine.atlas");
		tmBottomActor = new SpineActor("spine/ending/timemachine-bottom.skel", "static-closed", pScale, true, lTextureAtlas);
		tmTopActor = new SpineActor("spine/ending/timemachine-top.skel", "static-closed", pScale, true, lTextureAtlas);
		tmParticlesActor = new SpineActor("spine/ending/timemachine-particles.skel", "static", pScale, true, lTextureAtlas);

		// The particle layer sits 210 units left of the machine when it is not flipped. When
		// flipped, it uses the offset from getFlipOffset.
		float lTimeMachineFlipOffset = pMachineFlip ? StringTableView22.getFlipOffset(756405627) : -210;
		float lParticlesX = pMachineX + lTimeMachineFlipOffset;

		tmBottomActor.setName(TextLookup1112.getTmBottomName(45993210));
		tmTopActor.setName(IntStringLookup06.getTmTopName(1265026043));

		tmBottomActor.setPosition(pMachineX, pMachineY);
		tmTopActor.setPosition(pMachineX, pMachineY);
		tmParticlesActor.setPosition(lParticlesX, pMachineY);

		tmBottomActor.setFlipX(pMachineFlip);
		tmTopActor.setFlipX(pMachineFlip);
		tmParticlesActor.setFlipX(pMachineFlip);

		tmBottomActor.setColor(pMachineColor);
		tmTopActor.setColor(pMachineColor);
		tmParticlesActor.setColor(pMachineColor);

		// The order of addition sets the draw order: bottom first (behind), then top, then
		// particles.
		lMachineGroup.addActor(tmBottomActor);
		lMachineGroup.addActor(tmTopActor);
		lMachineGroup.addActor(tmParticlesActor);

		addActor(lMachineGroup);
		// All three actors are disposed with the stage, together with anything else already in
		// mDisposeList.
		mDisposeList.addAll(tmBottomActor, tmTopActor, tmParticlesActor);
	}

	/**
	 * Crea los elementos de la máquina del tiempo, incluyendo sus partículas,
	 * la puerta inferior y la puerta superior, del color blanco por defecto.
	 * @param pScale
	 *            - Escala de los elementos de la máquina
	 * @param pMachineX
	 *            - Posición X de la máquina.
	 * @param pMachineY
	 *            - Posición Y de la máquina.
	 * @param pFlip
	 *            - Bandera para determinar si la máquina debe ir volteada en X
	 * @param pStageDestiny
	 *            - Stage al cual se debe enviar a Kelvin cuando use la máquina
	 *            del tiempo.
	 */
	protected void createTimeMachine(float pScale, float pMachineX, float pMachineY, boolean pFlip, String pStageDestiny) {
		createTimeMachine(pScale, pMachineX, pMachineY, pFlip, Color.WHITE, pStageDestiny);
	}

	/**
	 * Desecha el {@link EndingStage}
	 */
	@Override
	public void dispose() {
		super.dispose();

		AudioPlayer.getInstance().stopMusic("mfx/ending/ending_intro", "mfx/ending/ending_theme", "mfx/ending/ending_credits");
	}

	/**
	 * Si Kelvin esta inactivo o sin ejecutar ninguna acción en específico.
	 * @return
	 *         <ul>
	 *         <li><code>true</code>: Si esta en posición neutral.</li>
	 *         <li><code>false</code>: enoc</li>
	 *         </ul>
	 */
	protected boolean isDoingNothing() {
		// This counts as idle only while input is enabled and no dialog line is on screen. Any
		// sequence that hides the pointer pauses the idle alert.
		return mPointerState == PointerState.ENABLED && !isLineShown();
	}

	/**
	 * Avisa a la máquina de Lupin que ya es suficiente.
	 */
	public void lupinEnough() {
		// This requires showLupinFalling to have created mLupinMachine first. Otherwise it is
		// null.
		mLupinMachine.enough();
	}

	/**
	 * La máquina de Lupin prepara el disparo y tras 4 segundos se cambia de
	 * escena.
	 */
	public void lupinShoot() {
		moveMachineToBack();
		mLupinMachine.prepareShoot();
		// The four seconds give the shooting animation time to play before the blink effect. The
		// leave action then makes the next scene enter through onShowJump.
		Action lDelayAction = Actions.delay(4, Actions.run(new Runnable() {
			@Override
			public void run() {
				changeStage(TextLookupThirtyTwo.getLeaveStageAction(1965111265));
			}
		}));

		addAction(lDelayAction);
	}

	/**
	 * Reproduce el sonido correspondiente a un evento de Lupin.
	 * @param pKey
	 *            Parámetro que el personaje Lupin usa para ejecutar un sonido
	 *            de manera mas legible
	 */
	protected void lupinSound(String pKey) {
		// Unknown keys are ignored, so an event name missing from this list plays nothing.
		if ("sound-lupin-appear".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/lupin-appear");
		} else if ("sound-robo-fall".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-fall");
		} else if ("sound-robo-1".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-1");
		} else if ("sound-robo-2".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-2");
		} else if ("sound-robo-3".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-3");
		} else if ("sound-robo-4".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-4");
		} else if ("sound-robo-blast".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-blast");
		} else if ("sound-robo-charge".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-charge");
		} else if ("sound-robo-shoot".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-shoot");
		} else if ("sound-robo-bath".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-bath");
		} else if ("sound-robo-bath-2".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-bath-2");
		} else if ("sound-robo-iron-1".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-iron-1");
		} else if ("sound-robo-iron-2".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-iron-2");
		} else if ("sound-robo-iron-3".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/robo-iron-3");
		} else if ("sound-lupin-fall".equals(pKey)) {
			AudioPlayer.getInstance().playSound("sfx/ending/lupin-fall");
		}
	}

	/**
	 * Desbloquea el logro BLAST_PAST.
	 */
	public void lupinSwitchManiac() {
		GameProgress.saveAchievement(AchievementManager.Achivements.BLAST_PAST);
	}

	/**
	 * Hace gritar a la máquina de Lupin.
	 */
	public void lupinYell() {
		mLupinMachine.yell();
	}

	/**
	 * Mueve la parte inferior de la máquina del tiempo a la capa trasera.
	 */
	protected void moveMachineToBack() {
		((Group) getRoot().findActor(StringAccessor124.getMachineBackGroupName(1487756677))).addActor(tmBottomActor);
	}

	/**
	 * Devuelve la parte inferior de la máquina del tiempo a su grupo, al fondo
	 * de éste.
	 */
	protected void moveMachineToFront() {
		((Group) getRoot().findActor(StringLookupBravo.getMachineGroupName(317354885))).addActor(tmBottomActor);
		// In libGDX, addActor takes the actor out of its previous parent. toBack then restores the
		// bottom part's place behind the top and particle layers.
		tmBottomActor.toBack();
	}

	/**
	 * Ejecuta la entrada de la escena dependiendo del contexto de la escena
	 * anterior y la acción de entrada enviada.
	 * @param pFrom
	 *            - Escena anterior a la cual se concidera desde donde se llega.
	 * @param pAction
	 *            - Acción de entrada a esta escena.
	 */
	@Override
	public void onShow(String pFrom, String pAction) {
		super.onShow(pFrom, pAction);

		// With no previous scene, no entry animation is played; the only check is whether all
		// items are already collected.
		if (pFrom != null) {
			if (TextLookupThirtyTwo.getLeaveStageAction(1965111265).equals(pAction)) {
				// The leave action is the same one lupinShoot sends, so arriving through the
				// machine always plays the jump.
				onShowJump(!"ending.gallery".equals(pFrom));
			} else if (KELVIN_WALK.equals(pAction)) {
				onShowWalk();
			}
		} else {
			checkHasEverthing();
		}
	}

	/**
	 * Reproduce la animación de sacudida en ambas partes de la máquina del
	 * tiempo.
	 */
	protected void rattleTimeMachine() {
		// The rattle plays once, without looping, on both parts together.
		tmBottomActor.setAnimation(StringLookupZayin.getRattleAnimation(272142821), false);
		tmTopActor.setAnimation(StringLookupZayin.getRattleAnimation(272142821), false);
	}

	/**
	 * Lise se retira para permitir que el usuario pase a la fase de enviar los
	 * items en la máquina del tiempo.
	 */
	public void readyToSendItems() {
		HUDStage.getInstance().turnOffLise();

		mKidActor.setSideAnimation("bracer-down", mKidActor.isFlip(), new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
					checkItemsAndSend();
				}
			}
		});
	}

	/**
	 * Hace sonar el brazalete de Kelvin y luego lo lleva a la máquina del
	 * tiempo.
	 */
	protected void showBracerAlert() {
		mPointerState = PointerState.HIDDEN;

		// The pending hit and any walk in progress are cancelled, so the bracer animation is not
		// overridden by them.
		cancelHit();
		mKidActor.cancelWalk();
		AudioPlayer.getInstance().playSound("sfx/bracer_vibrate");

		mKidActor.setSideAnimation("bracer-ring", mKidActor.isFlip(), new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				if (TextRefIota.getDoneKey(1539119832).equals(pEvent)) {
					moveToTimeMachine();
				}
			}
		});
	}

	/**
	 * Mueve la cámara y muestra la máquina de Lupin cayendo junto a la máquina
	 * del tiempo.
	 */
	public void showLupinFalling() {
		// The camera aims 500 units beside the machine and Lupin starts 1100 units beside it, both
		// on the side set by the flip. For example, with mMachineX = 1000 and no flip, the camera
		// goes to x = 1500 and Lupin starts at x = 2100.
		final float lTargetX = mMachineFlip ? mMachineX - 500 : mMachineX + 500;
		float lInitialLupinX = mMachineFlip ? mMachineX - 1100 : mMachineX + 1100;
		float lInitialLupinY = mMachineY;

		// The follow camera is turned off so it does not fight the one-second tween to (lTargetX,
		// 600). changeStage turns it back on.
		chaseCamera(false);
		HUDStage.getInstance().hideBackpack();
		Tween lTween = Tween.to(cameraData, CameraDataAccessor.POSITION, 1).target(lTargetX, 600).delay(0.0f);
		Timeline.createSequence().push(lTween).start(mTweenManager);

		// Lupin goes into the same back layer that moveMachineToBack uses. That group has to exist
		// in the scene.
		Group lLupinGroup = (Group) getRoot().findActor(StringAccessor124.getMachineBackGroupName(1487756677));
		mLupinMachine = new LupinMachineActor(mMachineFlip, 0.75f, new Callback<String>() {
			@Override
			public void onCallback(String pEvent) {
				// "jump-1" and "jump-2" drive Kelvin's animations. Every other event key is
				// treated as a sound key.
				if ("jump-1".equals(pEvent)) {
					mKidActor.setSideAnimation("jump-1", !mMachineFlip, null);
				} else if ("jump-2".equals(pEvent)) {
					mKidActor.setSideAnimation("jump-2", !mMachineFlip, new Callback<String>() {
						@Override
						public void onCallback(String pEvent) {
							if ("time-machine-rattle".equals(pEvent)) {
								rattleTimeMachine();
							} else if ("shadow-off".equals(pEvent)) {
								mKidActor.hideShadow();
							}
						}
					});
				} else {
					lupinSound(pEvent);
				}
			}
		});
		mLupinMachine.setName(StringResolver18.getLupinMachineName(211548496));
		// The position is anchored at Lupin's bottom edge, so he stands on the machine's base
		// line.
		mLupinMachine.setPosition(lInitialLupinX, lInitialLupinY, Align.bottom);
		lLupinGroup.addActor(mLupinMachine);
		// It is added to mDisposeList here because the actor is created on every fall. changeStage
		// only removes it from the stage.
		mDisposeList.add(mLupinMachine);
	}

	/**
	 * Maneja el uso de un objeto sobre otro: la rueda, el imán o el cuerno
	 * soltados sobre la máquina del tiempo se envían al pasado.
	 * @param pActorDropped
	 *            - Actor que se soltó
	 * @param pActorReleased
	 *            - Actor en el que se soltó.
	 */
	protected void stageEventUse(Actor pActorDropped, Actor pActorReleased) {
		// A drop target is matched by actor name, so these names have to match the names set when
		// the actors were created.
		if (DescriptionTargetName.getDescriptionName(1295639331).equals(pActorReleased.getName()) && EstuaryStringLookup.getDescriptionSourceName(1557852176).equals(pActorDropped.getName())) {
			startTalking("desc.text");
		} else if (IndexedStringAccessor10.getVaultKey(1007641377).equals(pActorReleased.getName()) && StringLookupBridge07.getWheelItemKey(510953911).equals(pActorDropped.getName())) {
			useWheelOnMachine();
		} else if (IndexedStringAccessor10.getVaultKey(1007641377).equals(pActorReleased.getName()) && TextLookup262.getMagnetItemKey(359069560).equals(pActorDropped.getName())) {
			useMagnetOnMachine();
		} else if (IndexedStringAccessor10.getVaultKey(1007641377).equals(pActorReleased.getName()) && "horn".equals(pActorDropped.getName())) {
			useHornOnMachine();
		} else {
			useGeneric();
		}
	}
}
