/*
 * Shows the two jesters locked up, both tinted with the same purple-grey colour and placed 100 to
 * either side of the group's centre. goOut walks Lester out, moves him into another named group
 * partway along, and finally removes him. talk and stopTalk drive a talk animation on track 1 of
 * the selected skeleton with a timed stop.
 */
package com.lordalin.infamousmachine.ui.davinci;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;

import unnamed.EncodedStringAccessor02;
import unnamed.StringLookup147;
import unnamed.TextLookupWrapper23;
import unnamed.StringResolver212;

public class JestersJailActor extends Group implements Disposable {

	private SpineActor mLester;
	private SpineActor mJester;


	public JestersJailActor() {
		TextureAtlas jestersAtlas =
				AssetsHandler.getTextureAtlas("gfx/hidef/davinci/jesters.atlas");
		setPosition(2650, 280, Align.bottom);

		mLester = new SpineActor("spine/davinci/lester.skel", "idle-angry", 0.5f, true, new TextureAtlas[]{jestersAtlas});
		mLester.setColor(new Color(0.28f,0.21f,0.35f,1.0f));
		mLester.setX(-100);
		addActor(mLester);

		mJester = new SpineActor("spine/davinci/jester.skel", "idle-annoyed", 0.5f, true, new TextureAtlas[]{jestersAtlas});
		mJester.setColor(new Color(0.28f,0.21f,0.35f,1.0f));
		mJester.setX(100);
		addActor(mJester);
	}


	@Override
	public void dispose() {
		mJester.dispose();
		mLester.dispose();
	}

	public void goOut() {
		// Brought to the front so Lester draws above the jester while walking out.
		mLester.toFront();
		mLester.setAnimation(EncodedStringAccessor02.decode(2786481), true);
		// Sequence: 200 left over 1 s, reparent, then 150 left and down while scaling to 1.1 over
		// 1 s, then 400 left over 2 s, then removal from whatever parent holds him.
		mLester.addAction(Actions.sequence(Actions.moveBy(-200, 0, 1), Actions.run(new Runnable() {

			@Override
			public void run() {
				// Reparent to another stage layer, keeping the on-screen position
				Vector2 dest = new Vector2(0,0);
				dest = mLester.localToStageCoordinates(dest);
				Group group = ((Group)JestersJailActor.this.getStage().getRoot().findActor(StringResolver212.decode(58170511)));
				group.addActor(mLester);

				// Set after addActor because the position is interpreted relative to the new
				// parent.
				mLester.setPosition(dest.x, dest.y);
			}
		}), Actions.parallel(Actions.moveBy(-150, -150, 1), Actions.scaleTo(1.1f,1.1f,1)),
		Actions.moveBy(-400, 0, 2), Actions.removeActor()));
	}

	public void stopTalk(String pActor) {
		SpineActor skel;
		skel = (TextLookupWrapper23.decode(773110464).equals(pActor))? mLester:mJester;

		// clearActions drops every pending action on that skeleton, including a goOut sequence
		// still running on Lester.
		skel.clearActions();
		skel.setAnimation(1, "talk-stop", true);
	}

	/**
	 * Lester is chosen only when pActor equals the looked-up name; the talk animation stops by
	 * itself after pDuration seconds unless cleared first.
	 */
	public void talk(final String pActor, float pDuration) {
		SpineActor skel;
		skel = (TextLookupWrapper23.decode(773110464).equals(pActor))? mLester:mJester;

		skel.clearActions();
		skel.setAnimation(1, StringLookup147.decode(169000868), true);
		skel.addAction(Actions.delay(pDuration, Actions.run(new Runnable() {

			@Override
			public void run() {
				stopTalk(pActor);
			}
		})));
	}
}
