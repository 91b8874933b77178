/*
 * Shows a close-up view made of two background images laid side by side, with one invisible click
 * area that starts the "code.description" dialog. onShow hides the HUD backpack (and the feed
 * label on mobile), stores the stage it came from and plays "code.show" unless GameProgress
 * already records it; onHide restores those HUD parts. A touch that hits no touchable actor posts
 * a change back to the stored stage, so onShow must run before touchDown for mFromStage to hold a
 * value.
 */
package com.lordalin.infamousmachine.stages.davinci;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordalin.infamousmachine.stages.HUDStage;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.CodeLookup28;
import unnamed.StringIndexView04;

public class CodeStage extends DaVinciStage {
	private String mFromStage;
	private final static String CODE = "code";


	/**
	 * Constructs a DaVinci code stage menu
	 */
	public CodeStage() {
		super(StringIndexView04.getString(509378276),
				"maps/map_clean.png",
				"maps/map_clean.png");
		createBackground();
		createElements();

		saveStage = false;
	}


	/**
	 * Creates all the background images of this stage
	 */
	private void createBackground() {
		Group group = new Group();
		// With the group untouchable, the backgrounds never count as a hit in touchDown, so
		// touching them leads back to the previous stage.
		group.setTouchable(Touchable.disabled);

		float scale;
		// Both images are drawn at double size on mobile.
		if (Tools.isMobile()) {
			scale = 2f;
		} else {
			scale = 1f;
		}

		TextureAtlas atlas;
		Image image;

		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/code_bg_1.atlas");
		image = new Image(atlas.findRegion("code_bg-1"));
		image.setSize(image.getWidth() * scale, image.getHeight() * scale);
		group.addActor(image);

		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/code_bg_2.atlas");
		image = new Image(atlas.findRegion("code_bg-2"));
		image.setSize(image.getWidth() * scale, image.getHeight() * scale);
		// The second image starts at the right edge of the first, so the two form one continuous
		// strip.
		image.setX(group.getChildren().first().getRight());


		group.addActor(image);

		this.addActor(group);

		// Half the gap between stage width and the strip's right edge: with width 1920 and strip
		// right 2400, difference is -240.
		float difference = (this.getWidth() - image.getRight());
		difference = difference / 2f;

		// With viewport width 1920 and difference -240, camera x becomes 960 + 240 = 1200, which
		// centres the 2400-wide strip.
		this.getCamera().position.x = (this.getCamera().viewportWidth / 2f) - difference;
	}


	/**
	 * Create all the elements of this stage
	 */
	private void createElements() {
		Actor actor;

		actor = new Actor();
		actor.setName(CodeLookup28.getString(844520393));
		// These bounds make this area a hit, so touches inside it open the description instead of
		// leaving the stage.
		actor.setBounds(280, 250, 1600, 700);
		actor.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				startTalking("code.description");
			}	
		});

		this.addActor(actor);
	}


	@Override
	public void onHide(String nextStage) {
		super.onHide(nextStage);

		HUDStage.getInstance().showBackpack();
		
		if (Tools.isMobile()) {
			HUDStage.getInstance().showFeedLabel();
		}
	}


	@Override
	public void onShow(String fromStage, String parameters) {
		super.onShow(fromStage, parameters);

		HUDStage.getInstance().hideBackpack();

		mFromStage = fromStage;

		// The intro dialog plays only when GameProgress has no record of "code.show".
		if (!GameProgress.findDialog("code.show")) {
			startTalking("code.show");
		}
		
		if (Tools.isMobile()) {
			HUDStage.getInstance().hideFeedLabel();
		}
	}


	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 vector = new Vector3(screenX, screenY, 0);
		this.getViewport().unproject(vector);

		// Touching outside every element goes back to the previous stage
		if (this.hit(vector.x, vector.y, true) == null) {
			postChangeToStage(mFromStage);
		}


		// The event is still passed on so the click listener on the code area can fire.
		return super.touchDown(screenX, screenY, pointer, button);
	}
}
