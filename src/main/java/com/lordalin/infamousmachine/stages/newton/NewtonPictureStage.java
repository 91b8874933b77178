/*
 * Displays a scaled close-up picture as its own stage over the Newton setting. Showing it hides
 * the backpack, records the stage it was reached from, starts the "find.picture" dialogue and
 * saves an achievement. A touch that hits no touchable actor fades back to that recorded stage,
 * and hiding it shows the backpack again.
 */
package com.lordalin.infamousmachine.stages.newton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.ResourceString082;

public class NewtonPictureStage extends NewtonStage
{
	private String	mFromStage;
	
	// Constructors
	public NewtonPictureStage()
	{
		super(ResourceString082.getString(669077806), "maps/map_clean.png", "maps/map_clean.png");
		
		this.createBackground();
		saveStage = false;
	}
	
	private void createBackground()
	{
		// Get background atlas
		Group					picture = new Group();;
		TextureAtlas	atlas = AssetsHandler.getTextureAtlas("gfx/hidef/hpics_newton.atlas");
		Image					img = new Image(atlas.findRegion("hpic-newton"));
	
		// With the group untouchable, hit() skips the picture, so touching the picture itself also
		// counts as empty space and closes the stage.
		picture.setTouchable(Touchable.disabled);
		picture.addActor(img);
		
		// Scale and position picture
		float	scale = Tools.BASELINE_HEIGHT / img.getHeight();
		
		img.setOriginX(img.getWidth()/2);
		img.setSize(img.getWidth() * scale, img.getHeight() * scale);
		
		// Add to stage and position room picture at center screen
		addActor(picture);
		
		// Worked example: a stage width of 1280 and a picture right edge of 880 give a distance of
		// 200. The camera x becomes 640 - 200 = 440, the picture's centre.
		float		distance = (getWidth() - img.getRight())/2;
		
		getCamera().position.x = getCamera().viewportWidth/2 - distance;
	}
	
	// Stage events
	//////////////////////////////////////
	@Override
	public void onHide(String nextStage)
	{
		super.onHide(nextStage);
		HUDStage.getInstance().showBackpack();
	}

	@Override
	public void onShow(String prevStage, String data)
	{
		super.onShow(prevStage, data);
		
		HUDStage.getInstance().hideBackpack();
		
		// Store origin stage
		mFromStage = prevStage;
		
		startTalking("find.picture");
		
		GameProgress.saveAchievement(AchievementManager.Achivements.PICTURE_NEWTON);
	}
	
	// Input events
	//////////////////////////////////////////////
	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		Vector3		clickPos = new Vector3(x, y, 0);
		
		// Converts screen pixels into stage coordinates so hit() tests the same space actors live
		// in.
		getViewport().unproject(clickPos);
		
		Actor	hitActor = hit(clickPos.x, clickPos.y, true);		
		
		// If touched an object don't close
		if (hitActor == null)
			// Return to room
			StageManager.getInstance().changeToStageFade(mFromStage);

		// The superclass still receives the touch, even after a stage change has been requested.
		return super.touchDown(x, y, pointer, button);
	}
}
