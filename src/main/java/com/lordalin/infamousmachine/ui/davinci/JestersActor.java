/*
 * Runs a pair of Spine jugglers whose animation events drive a cycle of swapping props. The
 * jester's listener looks at the current animation name and the incoming event: while a juggling
 * loop plays and a change is pending, both skeletons play their end animation; its event sends the
 * jester off to swap props and back; the begin animation's event then loops the new prop, or eggs.
 * changeGame and useEggs only set flags, which the next matching event consumes. Talking runs on
 * track 1 with a delayed stop that is tracked per skeleton.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;

import unnamed.EncodedStringAccessor02;
import unnamed.StringLookup147;
import unnamed.TextLookupFourteen;
import unnamed.TextLookupWrapper23;
import unnamed.TextRefIota;
import unnamed.TextLookup2712;

public class JestersActor extends Group implements Disposable {

	/**
	 * Pending-change flag, set by changeGame or useEggs and cleared in endBalls or endClubs, so a
	 * request waits until the looping animation fires its next matching event.
	 */
	private boolean mChange;
	/**
	 * Never cleared in this class, so once set every later balls-begin event leads to the egg
	 * animation instead of the ball loop.
	 */
	private boolean mUseEggs;

	private Callback<String> mToBallsCallback;
	private Callback<String> mToClubsCallback;
	private SpineActor mLester;
	private SpineActor mJester;
	/**
	 * Kept so removeTalkAction can cancel only the pending talk stop and leave other actions, such
	 * as the jester's walk sequence, running.
	 */
	private Action mLesterTalk;
	private Action mJesterTalk;


	public JestersActor(final Callback<Void> pInsightCallback) {
		mChange = false;
		mUseEggs = false;

		TextureAtlas jestersAtlas =
				AssetsHandler.getTextureAtlas("gfx/hidef/davinci/jesters.atlas");
		setPosition(2100f, 100f, Align.bottom);

		// Both skeletons start on the same looping animation, clubs if the looked-up progress
		// event has been recorded and balls otherwise.
		String animation = GameProgress.findEvent(TextLookup2712.decode(202619489))?
				"juggling-clubs":"juggling-balls";
		mLester = new SpineActor("spine/davinci/lester.skel", animation, 0.5f, true, new TextureAtlas[]{jestersAtlas});
		addActor(mLester);

		mJester = new SpineActor("spine/davinci/jester.skel", animation, 0.5f, true, new TextureAtlas[]{jestersAtlas});
		// The three sound events are tested first and match in any animation; the shared looked-up
		// event is told apart by the jester's current animation, so the same event means end, swap
		// or loop depending on the phase.
		mJester.addListener(new Callback<String>() {

			@Override
			public void onCallback(String pEvent) {
				String mainAnimation = mJester.getAnimationName();
				if ("sound-eggs".equals(pEvent)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/crack-egg");
					
				} else if ("sound-hit".equals(pEvent)) {
					soundPunch();

				} else if ("sound-fight".equals(pEvent)) {
					AudioPlayer.getInstance().playSound("sfx/davinci/jesters-fight", true);

				} else if ("juggling-balls".equals(mainAnimation) &&
						TextRefIota.decode(1539119832).equals(pEvent) && mChange) {
					endBalls();

				} else if ("juggling-clubs".equals(mainAnimation) &&
						TextRefIota.decode(1539119832).equals(pEvent) && mChange) {
					endClubs();

				} else if ("juggling-balls-end".equals(mainAnimation) &&
						TextRefIota.decode(1539119832).equals(pEvent)) {
					moveJesterToPickClubs();
					
				} else if ("juggling-clubs-end".equals(mainAnimation) &&
						TextRefIota.decode(1539119832).equals(pEvent)) {
					moveJesterToPickBalls();
					
				} else if ("juggling-clubs-begin".equals(mainAnimation) &&
						TextRefIota.decode(1539119832).equals(pEvent)) {
					loopClubs();
					
				} else if ("juggling-balls-begin".equals(mainAnimation) &&
						TextRefIota.decode(1539119832).equals(pEvent)) {
					// With eggs in use the ball loop is replaced by the egg sequence, which is
					// never followed by another end here.
					if (!mUseEggs) loopBalls();
					else jugglingEggs();
					
				} else if ("start-insight".equals(pEvent)) {
					// The callback receives null because its type is Void.
					pInsightCallback.onCallback(null);
				}
			}
		});
		addActor(mJester);
	}


	private void endBalls() {
		// Deferred to the next frame through the application's runnable queue, so the animation
		// change happens outside this listener call.
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				mLester.setAnimation("juggling-balls-end", false);
				mJester.setAnimation("juggling-balls-end", false);
			}
		});
		// Cleared at once so that another matching event before the runnable runs does not queue a
		// second end.
		mChange = false;
	}

	private void endClubs() {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				mLester.setAnimation("juggling-clubs-end", false);
				mJester.setAnimation("juggling-clubs-end", false);
			}
		});
		mChange = false;
	}

	/**
	 * Unlike the loop methods, this switches both skeletons immediately, then queues the looked-up
	 * looping animation after the one-shot egg animation.
	 */
	private void jugglingEggs() {
		mLester.setAnimation("juggling-eggs", false);
		mLester.addAnimation(TextLookupFourteen.decode(1757077001), true, 0);
		mJester.setAnimation("juggling-eggs", false);
		mJester.addAnimation(TextLookupFourteen.decode(1757077001), true, 0);
	}

	private void loopBalls() {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				mLester.setAnimation("juggling-balls", true);
				mJester.setAnimation("juggling-balls", true);
			}
		});
	}

	private void loopClubs() {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				mLester.setAnimation("juggling-clubs", true);
				mJester.setAnimation("juggling-clubs", true);
			}
		});
	}

	/**
	 * Trace: the jester walks 600 right and 50 down over 2.5 s, plays the swap animation with
	 * mToBallsCallback, waits 1.5 s, walks back by the opposite offset over 2.5 s and starts the
	 * begin animation, ending where it began.
	 */
	private void moveJesterToPickBalls() {
		mJester.addAnimation(EncodedStringAccessor02.decode(2786481), true, 0);
		mJester.addAction(Actions.sequence(Actions.moveBy(600, -50, 2.5f), Actions.run(new Runnable() {

			@Override
			public void run() {
				mJester.setAnimation("clubs-to-balls", false, mToBallsCallback);
			}
		}), Actions.delay(1.5f), Actions.run(new Runnable() {

			@Override
			public void run() {
				mJester.setAnimation("walk-inv", true);
			}
		}), Actions.moveBy(-600, 50, 2.5f), Actions.run(new Runnable() {

			@Override
			public void run() {
				startBalls();
			}
		})));
	}

	private void moveJesterToPickClubs() {
		mJester.addAnimation(EncodedStringAccessor02.decode(2786481), true, 0);
		mJester.addAction(Actions.sequence(Actions.moveBy(600, -50, 2.5f), Actions.run(new Runnable() {

			@Override
			public void run() {
				mJester.setAnimation("balls-to-clubs", false, mToClubsCallback);
			}
		}), Actions.delay(1.5f), Actions.run(new Runnable() {

			@Override
			public void run() {
				mJester.setAnimation("walk-inv", true);
			}
		}), Actions.moveBy(-600, 50, 2.5f), Actions.run(new Runnable() {

			@Override
			public void run() {
				startClubs();
			}
		})));
	}

	private void soundPunch() {
		// Picks one of two punch sounds with even odds.
		if (MathUtils.randomBoolean()) AudioPlayer.getInstance().playSound("sfx/davinci/punch-1");
		else AudioPlayer.getInstance().playSound("sfx/davinci/punch-2");
	}

	private void startBalls() {
		mJester.setAnimation("juggling-balls-begin", false);
	}

	private void startClubs() {
		mJester.setAnimation("juggling-clubs-begin", false);
	}


	public void changeGame() {
		mChange = true;
	}

	@Override
	public void dispose() {
		mJester.dispose();
		mLester.dispose();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Mirrors the scene2d rule that a touch test fails on a non-touchable or hidden group.
		if (touchable && getTouchable() != Touchable.enabled) return null;
		if (!isVisible()) return null;

		Actor hit = null;
		// x and y arrive in this group's coordinates, which are the children's parent coordinates;
		// Lester is tested first.
		Vector2 point = mLester.parentToLocalCoordinates(new Vector2(x, y));
		hit = mLester.hit(point.x, point.y, touchable);
		if (hit == null) {
			point = mJester.parentToLocalCoordinates(new Vector2(x, y));
			hit = mJester.hit(point.x, point.y, touchable);
		}
		// Returns the group rather than the child so listeners attached to this actor receive the
		// touch.
		return (hit != null)? this:null;
	}

	public void setToBallsCallback(Callback<String> pCallback) {
		mToBallsCallback = pCallback;
	}

	public void setToClubsCallback(Callback<String> pCallback) {
		mToClubsCallback = pCallback;
	}

	public void stopTalk(String pActor) {
		SpineActor skel;
		// Only a value equal to the looked-up name selects Lester; any other value, null included,
		// selects the jester.
		skel = (TextLookupWrapper23.decode(773110464).equals(pActor))? mLester:mJester;
		
		removeTalkAction(skel);
		skel.setAnimation(1, "talk-stop", true);
	}

	public void talk(final String pActor, float pDuration) {
		SpineActor skel;
		skel = (TextLookupWrapper23.decode(773110464).equals(pActor))? mLester:mJester;
		
		removeTalkAction(skel);
		skel.setAnimation(1, StringLookup147.decode(169000868), true);
		// For example talk(name, 3f) stops the talk animation after 3 s; a new talk call within
		// that time first removes the old pending stop, so only the latest duration applies.
		Action talkAction = Actions.delay(pDuration, Actions.run(new Runnable() {

			@Override
			public void run() {
				stopTalk(pActor);
			}
		}));
		skel.addAction(talkAction);
		if (skel == mLester) mLesterTalk = talkAction;
		else mJesterTalk = talkAction;
	}

	private void removeTalkAction(SpineActor pSkel) {
		Action action = (pSkel == mLester)? mLesterTalk:mJesterTalk;
		if (action != null) pSkel.removeAction(action);
		if (pSkel == mLester) mLesterTalk = null;
		else mJesterTalk = null;
	}

	public void useEggs() {
		// Sets mChange as well, so the current ball loop ends at its next matching event and the
		// following begin leads to eggs.
		mChange = true;
		mUseEggs = true;
	}
}
