/*
 * Shows a recipe as two background images side by side, three invisible clickable strips that
 * start dialogue, and four hidden overlay images. onShow records that the recipe was read, reveals
 * the overlays whose progress events are already saved, and hides the backpack, which onHide shows
 * again. touchDown returns to the stage this one was entered from when a touch hits no actor, so
 * it relies on onShow having set mFromStage first.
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
import com.lordalin.infamousmachine.util.StageManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.LabelRelay13;
import unnamed.IndexedTextReader13;
import unnamed.StringSlot173;
import unnamed.LabelProvider292;
import unnamed.LabelSource;
import unnamed.StringTable192;
import unnamed.LabelLookup175;
import unnamed.CodeStringFetcher;
import unnamed.LabelLookupOmicron;

public class RecipeStage extends DaVinciStage {
	
	private static final String BONE = "bone";
	private static final String CROSS_BONE = "cross_bone";
	private static final String CROSS_FEATHER = "cross_feather";
	private static final String CROSS_ROOT = "cross_root";
	private static final String FEATHER = "feather";
	private static final String ROOT = "root";
	private static final String SEAL = "seal";
	
	/**
	 * Stage that was active before this one; set in onShow and used by touchDown as the return
	 * target.
	 */
	private String mFromStage;

	public RecipeStage() {
		super(StringTable192.getString(2115817538), "maps/map_clean.png", "maps/map_clean.png");
		
		// The background is added before the elements so the strips and overlays are drawn above
		// it.
		createBackground();
		createElements();
		
		saveStage = false;
	}
	
	private void createBackground() {
		Group group = new Group();
		// With touch disabled, hit() never returns the background, so touches outside the strips
		// and overlays count as misses in touchDown.
		group.setTouchable(Touchable.disabled);
		
		float scale = 1;
		
		// On mobile the images are doubled, so a 1000-wide region becomes 2000 wide.
		if(Tools.isMobile())
			scale = 2;
		
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/recipe_bg_1.atlas");
		Image bg1 = new Image(atlas.findRegion("recipe_bg-1"));
		bg1.setSize(bg1.getWidth()*scale , bg1.getHeight()*scale);
		group.addActor(bg1);
		
		atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/recipe_bg_2.atlas");
		Image bg2 = new Image(atlas.findRegion("recipe_bg-2"));
		bg2.setSize(bg2.getWidth()*scale, bg2.getHeight()*scale);
		// bg2 starts where bg1 ends, giving one continuous image.
		bg2.setX(bg1.getRight());
		group.addActor(bg2);
		addActor(group);
		
		// Center the camera on the combined background width
		float diff = (this.getWidth() - bg2.getRight()) / 2;
		// Example: stage width 1920 and bg2 right edge 1600 give diff 160; with viewportWidth 1920
		// the camera x is 960 - 160 = 800, leaving 160 units on each side of the image.
		getCamera().position.x = (getCamera().viewportWidth / 2) - diff;
	}
	
	private void createElements() {
		TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/davinci/recipe_elements.atlas");
		TextureAtlas.AtlasRegion region;
		
		// A plain Actor draws nothing and serves only as a hit area; the three strips are each 800
		// by 200, stacked at y 630, 400 and 170.
		Actor feather = new Actor();
		feather.setName(LabelProvider292.getLabel(1527116559));
		feather.setBounds(640, 630, 800, 200);
		
		feather.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The key passed to startTalking selects which dialogue plays for this strip.
				startTalking("recipe.feather");
			}
		});
		addActor(feather);
		
		Actor root = new Actor();
		root.setName(LabelLookup175.getLabel(632330817));
		root.setBounds(620, 400, 800, 200);
		
		root.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				startTalking("recipe.root");
			}
		});
		addActor(root);
		
		Actor bone = new Actor();
		bone.setName(LabelRelay13.getLabel(1172207454));
		bone.setBounds(600, 170, 800, 200);
		
		bone.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				startTalking("recipe.bone");
			}
		});
		addActor(bone);
		
		region = atlas.findRegion("recipe_x-feather");
		Image xFeather = new Image(region);
		xFeather.setName(LabelLookupOmicron.getLabel(1756310511));
		// AtlasRegion offsets place the trimmed image where it sat in the untrimmed artwork.
		xFeather.setPosition(region.offsetX, region.offsetY);
		// Touch is disabled so an overlay drawn over a strip does not block that strip's click
		// listener.
		xFeather.setTouchable(Touchable.disabled);
		xFeather.setVisible(false);
		addActor(xFeather);
		
		region = atlas.findRegion("recipe_x-root");
		Image xRoot = new Image(region);
		xRoot.setName(IndexedTextReader13.getLabel(1394310582));
		xRoot.setPosition(region.offsetX, region.offsetY);
		xRoot.setTouchable(Touchable.disabled);
		xRoot.setVisible(false);
		addActor(xRoot);
		
		region = atlas.findRegion("recipe_x-bone");
		Image xBone = new Image(region);
		xBone.setName(CodeStringFetcher.getLabel(330626658));
		xBone.setPosition(region.offsetX, region.offsetY);
		xBone.setTouchable(Touchable.disabled);
		xBone.setVisible(false);
		addActor(xBone);
		
		region = atlas.findRegion(StringSlot173.getRegionName(750208056));
		Image seal = new Image(region);
		seal.setName(LabelSource.getLabel(192359413));
		seal.setPosition(region.offsetX, region.offsetY);
		seal.setTouchable(Touchable.disabled);
		seal.setVisible(false);
		addActor(seal);
	}
	
	@Override
	public void onHide(String newStage) {
		super.onHide(newStage);
		
		// Restores the backpack hidden in onShow.
		HUDStage.getInstance().showBackpack();
		
		if(Tools.isMobile())
			HUDStage.getInstance().showFeedLabel();
	}
	
	@Override
	public void onShow(String oldStage, String param) {
		super.onShow(oldStage, param);
		
		HUDStage.getInstance().hideBackpack();
		
		// Remembered so a touch outside every element can return there.
		mFromStage = oldStage;
		
		// Saved only on the first visit, so later visits do not save the event again.
		if(!GameProgress.findEvent("read_recipe"))
			GameProgress.saveEvent("read_recipe");
		
		if(GameProgress.findEvent("give_feather")) {
			// Lookup depends on the name matching the one set in createElements; otherwise
			// findActor returns null.
			Actor xFeather = getRoot().findActor(LabelLookupOmicron.getLabel(1756310511));
			xFeather.setVisible(true);
		}
		
		if(GameProgress.findEvent("give_root")) {
			Actor xRoot = getRoot().findActor(IndexedTextReader13.getLabel(1394310582));
			xRoot.setVisible(true);
		}
		
		if(GameProgress.findEvent("give_bone")) {
			Actor xBone = getRoot().findActor(CodeStringFetcher.getLabel(330626658));
			xBone.setVisible(true);
		}
		
		if(GameProgress.findEvent("seal_recipe")) {
			Actor seal = getRoot().findActor(LabelSource.getLabel(192359413));
			seal.setVisible(true);
		}
		
		if(Tools.isMobile())
			HUDStage.getInstance().hideFeedLabel();
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		// unproject turns screen coordinates into stage coordinates, including the camera shift
		// set in createBackground.
		Vector3 v = new Vector3(screenX, screenY, 0);
		this.getViewport().unproject(v);
		Actor hit = this.hit(v.x, v.y, true);
		
		// Touching outside any element returns to the previous stage
		if(hit == null)
			StageManager.getInstance().changeToStageFade(mFromStage);
		
		// super is still called so the hit actor's listeners, such as a strip's click handler,
		// receive the touch.
		return super.touchDown(screenX, screenY, pointer, button);
	}
}
