/*
 * Shows a single picture scaled to the baseline height and centred horizontally. When shown, it
 * hides the HUD backpack, remembers the stage it came from, starts the "find.picture" dialogue and
 * saves the picture achievement. A touch that lands on no touchable actor sends the player back to
 * the remembered stage, and hiding the stage shows the backpack again.
 */
package com.lordalin.infamousmachine.stages.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.LookupWrapper8;

public class EndingPictureStage extends EndingStage
{
	/** Stage we performed the transition */
	private String mFromStage;
	
	public EndingPictureStage()
	{
		super(LookupWrapper8.getText(929026343), "maps/map_clean.png", "maps/map_clean.png");
		
		createBackground();
		
		saveStage = false;
	}

	private void createBackground()
	{
		Group bkg = new Group();
		bkg.setTouchable(Touchable.disabled);
		
		TextureAtlas picsTextureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/hpics_lupin.atlas");
		
		Image pictureImage = new Image(picsTextureAtlas.findRegion("hpic-lupin"));
		
		bkg.addActor(pictureImage);
		
		// Fits the picture to the baseline height; for example, an image twice the baseline height
		// gets a scale of 0.5 on both axes, which keeps its aspect ratio.
		float scale = Tools.BASELINE_HEIGHT / pictureImage.getHeight();
		pictureImage.setOriginX(pictureImage.getWidth() / 2);
		pictureImage.setSize(pictureImage.getWidth() * scale, pictureImage.getHeight() * scale);
		
		addActor(bkg);
		
		// Half of the width left over to the right of the picture; moving the camera left by this
		// amount centres the picture, e.g. width 1920 and right edge 1440 give an offset of 240.
		float offset = (getWidth() - pictureImage.getRight()) / 2;
		getCamera().position.x = getCamera().viewportWidth / 2 - offset;
	}

	@Override
	public void onHide(String toStage)
	{
		super.onHide(toStage);
		
		HUDStage.getInstance().showBackpack();
	}

	@Override
	public void onShow(String fromStage, String atElement)
	{
		super.onShow(fromStage, atElement);
		
		HUDStage.getInstance().hideBackpack();
		
		mFromStage = fromStage;
		
		startTalking("find.picture");
		
		// Save the Lupin picture achievement
		GameProgress.saveAchievement(AchievementManager.Achivements.PICTURE_LUPIN);
	}

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
			
			Vector3 pos = new Vector3(screenX, screenY, 0);
			getViewport().unproject(pos);
			
			// The picture's group is not touchable, so touching the picture itself also counts as
			// a miss and leads back.
			if (hit(pos.x, pos.y, true) == null)
			{
				postChangeToStage(mFromStage);
			}
			
			return super.touchDown (screenX, screenY, pointer, button);
		}
}
