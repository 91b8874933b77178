package com.lordalin.infamousmachine.stages.ending;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.model.PairLine;
import com.lordalin.infamousmachine.model.UserData;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.Callback;

import unnamed.CodeLabelResolver20;
import unnamed.IndexedStringAccessor10;
import unnamed.ResourceString06;
import unnamed.StringAccessor124;
import unnamed.StringPoolAccessor14;
import unnamed.StringProvider13;
import unnamed.StringResolver18;
import unnamed.TextLookup264;

/**
 * Lobby of the ending, where the vault sends Kelvin back. Its time machine leads on to the
 * library.
 */
public class LobbyStage extends EndingStage {

	public LobbyStage () {
		this(CodeLabelResolver20.lookup(1571424491), "maps/map_ending_lobby.png",
				"maps/map_ending_lobby_shadow.png", StringProvider13.lookup(223462574));
	}
	
	/** The studio is laid out as the lobby, under its own name and maps, and its machine leads elsewhere. */
	protected LobbyStage (String name, String map, String shadow, String machineDestination) {
		super(name, map, shadow);
		mMapScales.put(120f, 0.8f);
		mMapScales.put(46f, 0.65f);
		mMapScales.put(0f, 0.65f);
		
		createKelvin(400, 200);
		
		// Back layer: moveMachineToBack and showLupinFalling look it up by name
		Group group = new Group();
		group.setName(StringAccessor124.lookup(1487756677));
		
		// Time machine zone, the target of the items sent to the past
		UserData data = new UserData();
		data.addHitDestiny(StringPoolAccessor14.lookup(1111780148), new Vector2(1100, 100));
		Actor actor = new Actor();
		actor.setName(IndexedStringAccessor10.lookup(1007641377));
		actor.setBounds(600, 100, 400, 700);
		actor.setUserObject(data);
		group.addActor(actor);
		addActor(group);
		
		Group ordergroup = new Group();
		ordergroup.addActor(mKidActor);
		addActor(ordergroup);
		
		createTimeMachine(0.5f, 1000, 100, false, machineDestination);
		
		createTalkCallbacks();
	}
	
	private void createTalkCallbacks () {
		mTalkCallback = new Callback<Line>() {
			@Override
			public void onCallback(Line input) {
				// Dialogue events call the public methods of EndingStage, such as lupinShoot
				if (input.eventName != null) {
					try {
						ClassReflection.getMethod(LobbyStage.class, input.eventName)
								.invoke(LobbyStage.this);
					} catch (ReflectionException e) {
						e.printStackTrace();
					}
				}
				
				if (input.talkTime == 0) {
					return;
				}
				
				if (TextLookup264.lookup(901785247).equals(input.actor)) {
					mKidActor.talk(input.talkTime, input.flip);
				}
				else if (ResourceString06.lookup(1681737470).equals(input.actor)) {
					HUDStage.getInstance().talkLise(input.talkTime);
				}
				else if (StringResolver18.lookup(211548496).equals(input.actor)) {
					mLupinMachine.talk(input.talkTime);
				}
			}
		};
		
		mCancelTalkCallback = new Callback<PairLine>() {
			@Override
			public void onCallback(PairLine input) {
				if (TextLookup264.lookup(901785247).equals(input.actualLine.actor) && 
						(input.nextLine == null || !TextLookup264.lookup(901785247).equals(input.nextLine.actor))) {
					mKidActor.stopTalk();
				}
				else if (ResourceString06.lookup(1681737470).equals(input.actualLine.actor) &&
						(input.nextLine == null || !ResourceString06.lookup(1681737470).equals(input.nextLine.actor))) {
					HUDStage.getInstance().stopTalkLise();
				}
				else if (StringResolver18.lookup(211548496).equals(input.actualLine.actor) &&
						(input.nextLine == null || !StringResolver18.lookup(211548496).equals(input.nextLine.actor))) {
					mLupinMachine.stopTalk();
				}
			}
		};
	}
	
	@Override
	protected void eventUse(Actor used, Actor onactor) {
		super.eventUse(used, onactor);
		
		stageEventUse(used, onactor);
	}
	
	@Override
	public void onShow(String previousstagename, String params) {
		super.onShow(previousstagename, params);
		// Starts the idle timer that brings in the bracer alert
		mTimerOn = true;
	}
}
