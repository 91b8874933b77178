/*
 * Runs the chapter-select menu: a Spine carousel shows four chapter cards, with a title and
 * progress panel for the card in the centre. The current chapter index is read from preferences at
 * build time, moved by carousel taps or keys through goLeft and goRight, and saved after every
 * move. Each move swaps the carousel attachments, sets a direction flag and cross-fades the title
 * and progress panel. Choosing the centre card either opens a screen for that chapter or opens a
 * modal group (locked or reset) that sits on top of the stage. Modal buttons share one listener
 * that dispatches on actor names.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.constants.BeethovenEvents;
import com.lordalin.infamousmachine.constants.DaVinciEvents;
import com.lordalin.infamousmachine.constants.EndingEvents;
import com.lordalin.infamousmachine.constants.NewtonEvents;
import com.lordalin.infamousmachine.enums.GameCharacter;
import com.lordalin.infamousmachine.screens.LoadingScreen;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.screens.StoryScreen;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.ui.ProgressBar;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.GameProgress;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

import unnamed.___u6d1u6c4u6f6;
import unnamed._u6c1u6d2u6cdu6c5u6e6___u6cau6dcu6f6u6e3u6fcu6c7u6d8u6f8u6d3u6f9u6e4u6c1;
import unnamed._u6c3u6e2u6fcu6f7u6d0u6d6u6c1u6cfu6f4u6f6__u6c3_u6f6u6fa;
import unnamed._u6c6u6e3u6dau6d8u6ffu6c0u6dc;
import unnamed._u6d7u6c7u6fcu6e6u6edu6c9u6d1u6ceu6fau6ef_u6e4u6c0u6efu6dcu6d1u6eeu6d1;
import unnamed._u6d7u6d0u6e5u6e2u6fcu6cau6ceu6ccu6c9u6ffu6e8u6c6u6c5u6fbu6d7;
import unnamed._u6dau6d9u6cau6dcu6efu6e2u6fbu6d7u6e8u6fau6c8u6c8u6e8u6d6u6eau6d8;
import unnamed._u6dbu6f4u6e3u6fbu6fau6d0u6c0u6f3_;
import unnamed._u6dcu6cbu6e7u6dfu6d8u6cau6c2u6d5u6c5u6f7u6e3u6c2u6e2u6eeu6d0;
import unnamed._u6dfu6e4u6cfu6e1u6d0u6df;
import unnamed._u6e0u6e2u6c8u6dau6cdu6f5u6c3u6f7u6fcu6edu6e5u6cbu6fbu6f2_u6e8u6e6u6eb;
import unnamed._u6e1u6c1u6e4u6f7u6f2u6d5u6d7u6eeu6d6u6f4u6c1u6cdu6cau6d2u6e0_u6d5u6db_u6e8;
import unnamed._u6e4u6f5u6c3u6f8u6c4u6e3;
import unnamed._u6e7u6ecu6d7u6cau6cbu6cau6f7u6f6u6f4u6d9u6ed;
import unnamed._u6e8u6e3u6dcu6c0u6e0u6c1u6c1u6f1u6f8__u6c6;
import unnamed._u6e8u6f5u6e5u6f7u6e4_u6e1u6cdu6cau6e5u6ea;
import unnamed._u6eau6ccu6ceu6e2_;
import unnamed._u6ebu6c6u6c2u6e3u6efu6dau6d7u6c6u6dau6c7u6c8u6d6u6d1u6e5u6d5u6f7u6cau6d9u6fc;
import unnamed._u6edu6f6u6ceu6f8u6dau6dfu6c1u6ebu6d3_u6e1u6cf_u6e1u6fau6cdu6df_u6e7;
import unnamed._u6f2u6c0_u6efu6f1u6d5;
import unnamed._u6f3_u6d3u6fau6ca;
import unnamed._u6f3u6d0u6f2u6cau6c8u6cbu6e0u6f5;
import unnamed._u6f3u6f4u6e0u6dau6c8u6c7u6efu6cdu6e5u6d5;
import unnamed._u6f4u6f8_u6fa_u6dau6f7u6edu6ccu6c2u6f7u6d0u6dbu6fbu6dcu6f5u6e4u6cdu6c6u6d5u6cbu6d9u6d2u6c6;
import unnamed._u6f7u6d9u6e6u6d2u6cbu6c0_u6c3u6ffu6d5u6d5u6cfu6d7u6e1u6ea;
import unnamed._u6f8u6c6u6edu6fbu6c5_u6ecu6dau6cc;
import unnamed._u6f8u6f8u6d1u6fau6dcu6f6u6cdu6f3u6c1u6f6_u6e5_u6e4u6f9u6e5u6edu6c1u6f5u6e4u6e8u6eau6c3;
import unnamed._u6f9u6d5u6dfu6ceu6d8u6fau6d0u6fau6cbu6f3u6ecu6cau6cau6cau6ceu6d6u6da__u6f9;
import unnamed._u6f9u6d6u6f0u6c3u6d2u6dau6c0u6fcu6ecu6efu6d3u6d0u6f7_u6f8u6ceu6dcu6dcu6cd;
import unnamed._u6f9u6ebu6e8u6c1u6dbu6db_u6dcu6c2u6dau6c6u6d3u6d9u6c3u6d0u6d3u6f0u6ccu6c6u6c8u6e3u6e1u6e5u6cd;
import unnamed.u6c2u6e3_u6c3u6d5u6f2u6e4;
import unnamed.u6c4u6c5u6efu6e7_u6c9u6e8u6eau6cb_u6ccu6dfu6f0u6d2u6cbu6c5;
import unnamed.u6c7u6cdu6dcu6f2u6dbu6e5u6f5u6c4u6e7u6d2u6c9u6edu6ecu6cbu6f6u6e3u6f1u6e6;
import unnamed.u6c8_u6ef_u6e4u6d2u6c9u6ebu6e3u6cau6f7u6eau6eb;
import unnamed.u6c9u6ceu6d6u6d1u6f9_u6e2;
import unnamed.u6c9u6d1_u6e2u6fbu6f4u6cdu6f5u6c1u6ceu6df_u6d0u6e0u6e0_u6f6u6f5_u6fau6c6_u6f1;
import unnamed.u6cau6ceu6d0u6c7u6f7u6c0u6dc_;
import unnamed.u6cbu6ccu6fau6ceu6d5u6f3u6cd_u6d0u6e6u6fcu6f2u6d3u6f9;
import unnamed.u6cbu6f3u6efu6f2u6d5u6ccu6f0u6fbu6eau6cdu6ecu6d7u6e2u6e8u6fbu6d2u6c8u6e7u6c6;
import unnamed.u6ceu6fa_u6e1u6f1u6f0u6eau6c7;
import unnamed.u6e6u6cdu6e8u6c0u6d8u6cbu6ebu6ecu6e8u6cau6cbu6d9__u6e2u6fcu6f4;
import unnamed.u6fau6f6u6f2_u6ecu6e7u6e4u6fcu6dcu6e5u6ebu6e8;
import unnamed.u6fbu6e4u6d0_u6e0u6efu6dfu6f5u6ebu6e0_u6c8u6c2u6e3u6f5u6c0u6f6u6d1u6cau6c3u6da;

public class ChaptersStage extends Stage {

	/**
	 * Names that mButtonListener compares against the listener actor's name; a modal button takes
	 * part in that dispatch only if its name equals one of these three.
	 */
	private static final String BTN_CANCEL = "reset_cancel";
	private static final String BTN_CONFIRM = "reset_confirm";
	private static final String BTN_OK = "ok";
	
	private static final String MODAL_KEY = "modal";
	private static final String PROGRESS_GROUP_KEY = "progress_group";
	
	/**
	 * Index of the chapter in the centre slot, always 0 to 3 after getIndex wrapping; it selects
	 * mChapters, the title, the progress getter and the preferences value written by saveIndex.
	 */
	private int mIndex;
	/**
	 * Direction of the last carousel move: null before any move, TRUE after goRight, FALSE after
	 * goLeft. Only autoboxed literals are assigned, so the == Boolean.TRUE/FALSE checks in
	 * updateCarrouselFeed compare the cached instances reliably.
	 */
	private Boolean mGoesRight = null;
	
	/**
	 * Chapter ids in index order; goCenter compares against the same lookups to dispatch, so
	 * position 0 leads to goToBeethovenChapter, 1 to Newton, 2 to DaVinci and 3 to Ending,
	 * matching getProgress.
	 */
	private String[] mChapters = {	u6c9u6d1_u6e2u6fbu6f4u6cdu6f5u6c1u6ceu6df_u6d0u6e0u6e0_u6f6u6f5_u6fau6c6_u6f1._ۙ۸ۑۗ۵ۊۼەۦ۶۪ۚۮۘۂۥ۵ۊۖۮۑ(869537068),
									_u6dau6d9u6cau6dcu6efu6e2u6fbu6d7u6e8u6fau6c8u6c8u6e8u6d6u6eau6d8.ےۘۖۃۣۓۖەە۹ۍ۷۟ۍەہۇ۱_ۭ۴(925299951),
									u6fbu6e4u6d0_u6e0u6efu6dfu6f5u6ebu6e0_u6c8u6c2u6e3u6f5u6c0u6f6u6d1u6cau6c3u6da._۶ۏ_۳ۃۅ(943188332),
									u6c2u6e3_u6c3u6d5u6f2u6e4._ۜۥۆۀۯۉېۏۿہۿۉ۠_ۇۘۚ۶ۭ(2033164608)
								 };
	
	private Label mChapterLbl;
	private ProgressBar mProgressBar;
	private Label mProgressLbl;
	
	private SpineActor mCarrousel;
	private MenuScreen mScreen;
	
	/**
	 * Shared by every modal button. Each button's user object is its text Label, and that Label's
	 * user object is the Vector2 of its resting position; the touch handlers below cast both
	 * without checks, so any button given this listener must be wired that way.
	 */
	private ClickListener mButtonListener = new ClickListener(){
		
		@Override
		public void clicked(final InputEvent event, float x, float y) {
			final Actor listen = event.getListenerActor();
			
			AudioPlayer.getInstance().playSound("sfx/ui_click");
			
			if( BTN_OK.equals(listen.getName())){
				
				hideModal();
			
			} else if( BTN_CANCEL.equals(listen.getName()) ){
				
				hideModal();
			
			} else if( BTN_CONFIRM.equals(listen.getName()) ){
				
				// No hideModal here: resetProgress replaces the whole stage, which discards the
				// modal along with it.
				resetProgress(GameProgress.character);				
				
			}
		}
		
		@Override
		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			// Exit early when the base class rejects the press, so the label offset applies only
			// to presses the ClickListener is tracking.
			if (!super.touchDown(event, x, y, pointer, button)) return false;
			
			final Label contentLbl = (Label)event.getListenerActor().getUserObject();
			
			buttonDown(contentLbl);
			
			return true;
		};
		
		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			final ImageButton button = (ImageButton)event.getListenerActor();
			final Label contentLbl = (Label)button.getUserObject();
			
			// Lets the label follow the pressed look while dragging: it sinks while the pointer is
			// over the button and springs back once it leaves.
			if(!button.isOver()){
				buttonUp(contentLbl);
			} else {
				buttonDown(contentLbl);
			}
			
			super.touchDragged(event, x, y, pointer);
		}
		
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			
			final Label contentLbl = (Label)event.getListenerActor().getUserObject();
			
			buttonUp(contentLbl);
			
			super.touchUp(event, x, y, pointer, button);
		};
	};
	
	/**
	 * The ExtendViewport keeps the baseline height fixed (min and max height are equal) and lets
	 * the visible width grow from the baseline width up to MAX_WIDTH. The background is built
	 * first so that it is drawn beneath every element added afterwards.
	 */
	public ChaptersStage(final MenuScreen screen){
		// Extend viewport
		super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));
		mScreen = screen;
		
		createBackground();
		createElements();
	}

	private void backToMain(){
		// Swaps the menu's main stage for a fresh MenuStage; this stage itself is not disposed
		// here.
		mScreen.setMainStage(new MenuStage(mScreen));
	}
	
	/**
	 * Shifts the label 7 units right and 5 down from its stored origin, for example (100, 80)
	 * becomes (107, 75), to match the pressed button art; buttonUp restores the exact origin.
	 */
	private void buttonDown(final Label content){
		Vector2 originPos = (Vector2)content.getUserObject();
		content.setPosition(originPos.x+7.0f, originPos.y-5.0f);
	}

	private void buttonUp(final Label content){
		Vector2 originPos = (Vector2)content.getUserObject();
		content.setPosition(originPos.x, originPos.y);
	}
	
	/**
	 * Two halves of the backdrop are placed side by side, each stretched to full stage height and
	 * widened to at least half the stage width, then the pair is centred horizontally.
	 */
	private void createBackground(){
		final float w50 = getWidth()/2.0f;
		
		final Group bgGroup = new Group();
		
		final TextureAtlas atlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_1.atlas");
		final Image bg1 = new Image(atlas1.findRegion("bg-1"));
		
		bg1.setHeight(getHeight());
		if(w50>bg1.getWidth()){
			bg1.setWidth(w50);
		}

		bgGroup.addActor(bg1);
		
		final TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_2.atlas");
		final Image bg2 = new Image(atlas2.findRegion("bg-2"));
		
		bg2.setHeight(getHeight());
		if(w50>bg2.getWidth()){
			bg2.setWidth(w50);
		}
		
		// bg2 starts where bg1 ends, so bg2.getRight() is the combined width of both halves.
		bg2.setPosition(bg1.getRight(), 0.0f);

		bgGroup.addActor(bg2);
		// Centres the pair: with a stage width of 1920 and two 1000-wide halves, x = (1920 - 2000)
		// / 2 = -40, so 40 units are cropped on each side.
		bgGroup.setPosition((getWidth()-bg2.getRight())/2.0f, 0.0f);
		
		addActor(bgGroup);
	}

	private void createElements(){
		final LanguagesManager lm = LanguagesManager.getInstance();
		
		final TextureAtlas chaptersAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_chapters.atlas");
		final TextureAtlas settingsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_settings.atlas");
		
		final BitmapFont font100 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
		final LabelStyle style100 = new LabelStyle(font100, Color.WHITE);
		
		// Restores the last viewed chapter, defaulting to 0 when nothing has been stored;
		// saveIndex writes the same preferences file and key.
		mIndex = Gdx.app.getPreferences(_u6f3u6d0u6f2u6cau6c8u6cbu6e0u6f5._۰ۓېۧۼ۰۶۵۪ۨۊ۳۫_(1180521125))
				.getInteger(_u6e8u6e3u6dcu6c0u6e0u6c1u6c1u6f1u6f8__u6c6._۷۟ۦۖۯ_۷ۛۅ_ېۑۊۀ۪ۉ۳ێۉۄۑ_۸(1546904392), 0);
		
		// ------------------------------
		// Back
		// ------------------------------ 
		ImageButton backButton = new ImageButton(new TextureRegionDrawable(settingsAtlas.findRegion(_u6c3u6e2u6fcu6f7u6d0u6d6u6c1u6cfu6f4u6f6__u6c3_u6f6u6fa._۹ۋۮۖۀۗۧۄۚۋہ۪ۺۦ_(283396913))),
												 new TextureRegionDrawable(settingsAtlas.findRegion(_u6f9u6d5u6dfu6ceu6d8u6fau6d0u6fau6cbu6f3u6ecu6cau6cau6cau6ceu6d6u6da__u6f9.ۃۊە۲۶ۋۀۤۺۏۿۻےۄۡۛ_(1551539504))));
		backButton.setPosition(0.0f, 100.0f);
		backButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AudioPlayer.getInstance().playSound("sfx/ui_click");
				
				backToMain();
			}
		});
		addActor(backButton);
		
		String text = lm.getString(_u6dbu6f4u6e3u6fbu6fau6d0u6c0u6f3_._ۨۡ۴ۈ۶ۊۊۛۢۮېەۑۤ(1101608020));
		text = text.toUpperCase(Locale.ROOT);
		
		final Label chapterTitle = new Label(text, style100);
		chapterTitle.setFontScale(0.7f);
		chapterTitle.setAlignment(Align.left);
		// The label takes the back button's height, so its left-aligned text sits level with the
		// button image.
		chapterTitle.setSize(140.0f, backButton.getHeight());
		chapterTitle.setTouchable(Touchable.disabled);
		chapterTitle.setPosition(110.0f, 105.0f);
		addActor(chapterTitle);

		// header
		text = lm.getString(_u6f8u6c6u6edu6fbu6c5_u6ecu6dau6cc._ۧۚ۷ۥۊۍېۚۧ(1505673998));
		text = text.toUpperCase(Locale.ROOT);
		
		final Label header = new Label(text, style100);
		// Centring uses the label's preferred width at construction, which comes from the
		// upper-cased text.
		header.setPosition(getWidth()/2.0f-header.getWidth()/2.0f, 990.0f);
		addActor(header);
		
		// Carrousel
		final TextureAtlas atlas1 = AssetsHandler.getTextureAtlas("gfx/hidef/menu-carrousel-1.atlas");
		final TextureAtlas atlas2 = AssetsHandler.getTextureAtlas("gfx/hidef/menu-carrousel-2.atlas");
		
		mCarrousel = new SpineActor("spine/menu-carrousel.skel", _u6f7u6d9u6e6u6d2u6cbu6c0_u6c3u6ffu6d5u6d5u6cfu6d7u6e1u6ea.یۂۙۦۺۈۉۨۙ_ۯےے۶۪_(2048931129), 1.0f, true, atlas1, atlas2);
		mCarrousel.setPosition(getWidth()/2.0f, getHeight()/2.0f-50.0f);
		// A tap acts only if it ends on the same hit box where it started; bBoxDown is captured on
		// touchDown and compared on click, so a drag from one card to another does nothing.
		mCarrousel.addListener(new ClickListener(){
			private String bBoxDown;
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				String bBoxUp = mCarrousel.getHitBounding();
				
				// bBoxDown is set in touchDown, and clicked is only reached after a successful
				// touchDown, so it is not null here.
				if(bBoxDown.equals(bBoxUp)){
					if(bBoxUp.equals("bbox-prev")){
						goLeft();
					} else if(bBoxUp.equals("bbox-next")){
						goRight();
					} else if(bBoxUp.equals("bbox-current")){
						goCenter();
					}
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!super.touchDown(event, x, y, pointer, button)) return false;
				// Highlights the frame under the finger at once; updateCarrouselFeed picks which
				// frame slot that is from the current hit box and mGoesRight.
				updateCarrouselFeed("frame-f");
				
				bBoxDown = mCarrousel.getHitBounding();
				
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,int pointer) {				
				String bBoxUp = mCarrousel.getHitBounding();

				// All three highlight slots are cleared first, and the highlight is restored only
				// while the pointer is still over the carousel and on the original box. This way
				// no stale highlight stays on a card the finger has left.
				mCarrousel.setAttachment("frame-1-f", null);
				mCarrousel.setAttachment("frame-2-f", null);
				mCarrousel.setAttachment("frame-3-f", null);
				
				if(isOver() && bBoxDown.equals(bBoxUp)){
					updateCarrouselFeed("frame-f");
				}
				
				super.touchDragged(event, x, y, pointer);
			};
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				// Passing null clears the highlight slot for the box under the pointer on release.
				updateCarrouselFeed(null);
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		addActor(mCarrousel);
		
		// Initial layout: content-3 shows the previous chapter, content-2 the current one and
		// content-1 the next. For mIndex 0 these are 3, 0 and 1.
		final int prevId = getIndex(mIndex-1);
		final int nextId = getIndex(mIndex+1);
		mCarrousel.setAttachment("content-3", getAttachment(prevId));
		mCarrousel.setAttachment("content-2", getAttachment(mIndex));
		mCarrousel.setAttachment("content-1", getAttachment(nextId));
		
		// chapter title
		final BitmapFont font50 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
		final LabelStyle style50 = new LabelStyle(font50, Color.WHITE);
		
		mChapterLbl = new Label(getTitle(), style50);
		mChapterLbl.setAlignment(Align.center);
		mChapterLbl.setFontScale(0.75f);
		mChapterLbl.setWidth(428.0f);
		// Places the chapter title 270 units above the carousel's origin, which was set to stage
		// centre minus 50.
		mChapterLbl.setPosition(getWidth()/2.0f-mChapterLbl.getWidth()/2.0f, mCarrousel.getY()+270.0f);
		mChapterLbl.setTouchable(Touchable.disabled);
		addActor(mChapterLbl);
		
		// Progress group
		final Group progressGroup = new Group();
		// The group's name is the handle updateProgressBar uses to find it again with findActor.
		progressGroup.setName(u6c9u6ceu6d6u6d1u6f9_u6e2.ۅۣۿێ۬ۗۺۅۘ(1015322623));
		
		final Image progressBack = new Image(chaptersAtlas.findRegion("progress-1_back"));
		progressBack.setY(70.0f);
		progressGroup.addActor(progressBack);
		
		final float progress = getProgress();
		
		// Progress bar
		mProgressBar = new ProgressBar("spine/progress-bar.skel", "loading-beethoven", 1.0f, chaptersAtlas);
		mProgressBar.setPosition(214.0f, 86.0f);
		mProgressBar.setProgress(progress);
		progressGroup.addActor(mProgressBar);
		
		// Progress text
		final String ptext = getProgressText();
		
		mProgressLbl = new Label(ptext, style50);
		mProgressLbl.setAlignment(Align.center);
		mProgressLbl.setFontScale(0.75f);
		mProgressLbl.setWidth(428.0f);
		progressGroup.addActor(mProgressLbl);
		
		// Offsets by 214, half of the 428-wide progress label, so the panel is centred on the
		// stage.
		progressGroup.setPosition(getWidth()/2.0f-214.0f, 200.0f);
		// The panel is for display only; making it untouchable keeps it from taking taps meant for
		// the carousel behind it.
		progressGroup.setTouchable(Touchable.disabled);
		
		// add actor
		addActor(progressGroup);
		
	}

	/**
	 * Returns the carousel attachment name for a chapter, with "-l" added when the chapter is
	 * locked. For example, a locked chapter 2 yields mChapters[2] + "-l". id must already be in
	 * 0..3, since mChapters is indexed directly.
	 */
	private String getAttachment(int id){
		if(isLocked(id)){
			return mChapters[id] + "-l" ;
		}
		
		return mChapters[id];
	}
	
	private float getBeethovenProgress(){
		// The denominator is the count of public fields on the events class, found by reflection,
		// so each public field counts as one event toward completion. For example, 10 fields and 4
		// recorded events give 0.4.
		final float max = BeethovenEvents.class.getFields().length;
		final float current = GameProgress.getEvents(GameCharacter.Beethoven).size;
		float progress = current/max;
		
		// A recorded finishing event forces full progress, even when fewer events than fields have
		// been recorded.
		if( GameProgress.findEvent(GameCharacter.Beethoven, _u6e0u6e2u6c8u6dau6cdu6f5u6c3u6f7u6fcu6edu6e5u6cbu6fbu6f2_u6e8u6e6u6eb._۪۠_ۄۭۄۻ(304987484))){
			progress = 1.0f;
		}
		
		return progress;
	}
	
	/**
	 * Computed the same way as getBeethovenProgress, using DaVinciEvents fields against the
	 * DaVinci event list.
	 */
	private float getDaVinciProgress(){
		final float max = DaVinciEvents.class.getFields().length;
		final float current = GameProgress.getEvents(GameCharacter.DaVinci).size;
		float progress = current/max;
		
		if( GameProgress.findEvent(GameCharacter.DaVinci, _u6e0u6e2u6c8u6dau6cdu6f5u6c3u6f7u6fcu6edu6e5u6cbu6fbu6f2_u6e8u6e6u6eb._۪۠_ۄۭۄۻ(304987484))){
			progress = 1.0f;
		}
		
		return progress;
	}
	
	/**
	 * Computed the same way as getBeethovenProgress, using EndingEvents fields against the Ending
	 * event list.
	 */
	private float getEndingProgress(){
		final float max = EndingEvents.class.getFields().length;
		final float current = GameProgress.getEvents(GameCharacter.Ending).size;
		float progress = current/max;
		
		if( GameProgress.findEvent(GameCharacter.Ending, _u6e0u6e2u6c8u6dau6cdu6f5u6c3u6f7u6fcu6edu6e5u6cbu6fbu6f2_u6e8u6e6u6eb._۪۠_ۄۭۄۻ(304987484))){
			progress = 1.0f;
		}
		
		return progress;
	}
	
	/**
	 * Wraps a single step past either end of the four chapters: -1 becomes 3 and 4 becomes 0. Only
	 * one step is corrected, so -2 would also become 3; callers only ever pass mIndex ± 1 or an
	 * index already in range.
	 */
	private int getIndex(int index){
		
		if(index<0){
			index = 3;
			
		} else if( index>3 ){
			index = 0;
			
		}
		
		return index;
	}
	
	/**
	 * Computed the same way as getBeethovenProgress, using NewtonEvents fields against the Newton
	 * event list.
	 */
	private float getNewtonProgress(){
		final float max = NewtonEvents.class.getFields().length;
		final float current = GameProgress.getEvents(GameCharacter.Newton).size;
		float progress = current/max;
		
		if( GameProgress.findEvent(GameCharacter.Newton, _u6e0u6e2u6c8u6dau6cdu6f5u6c3u6f7u6fcu6edu6e5u6cbu6fbu6f2_u6e8u6e6u6eb._۪۠_ۄۭۄۻ(304987484))){
			progress = 1.0f;
		}
		
		return progress;
	}
	
	/**
	 * Maps the centre index to its chapter's progress ratio; an index outside 0..3 yields 0.
	 */
	private float getProgress(){
		if(mIndex==0){
			return getBeethovenProgress();
		} else if(mIndex==1){
			return getNewtonProgress();
		} else if(mIndex==2){
			return getDaVinciProgress();
		} else if(mIndex==3){
			return getEndingProgress();
		}
		
		return 0.0f;
	}

	/**
	 * A locked chapter shows a fixed localized message instead of a percentage.
	 */
	private String getProgressText(){
		final LanguagesManager lm = LanguagesManager.getInstance();
		
		if(isLocked(mIndex)){
			return lm.getString(u6cau6ceu6d0u6c7u6f7u6c0u6dc_.ۍۥ۳ۡ_ۀ_ۋۀ۫ہۿۤۨہۯۮۍ(1342977003));
		}
		
		// The ratio is converted to a whole percent before formatting, for example 0.375 × 100 =
		// 37.5, which MathUtils.round turns into 38.
		int percent = MathUtils.round(getProgress()*100.0f);
		
		return lm.getString(_u6f3u6f4u6e0u6dau6c8u6c7u6efu6cdu6e5u6d5._۠ۍۮۼ_ۖ۲ۉ(1457247213), percent);
	}

	/**
	 * Builds a localized prefix followed by a per-chapter suffix; index 3, or any value not
	 * matched above, falls through to the last suffix.
	 */
	private String getTitle(){
		final LanguagesManager lm = LanguagesManager.getInstance();
		
		String prefix = lm.getString(u6c4u6c5u6efu6e7_u6c9u6e8u6eau6cb_u6ccu6dfu6f0u6d2u6cbu6c5.___ۊۣۜۥ_ې_ۣ۬ۦۇۉۦ۫ۯۮ۰(150980304));
		
		if(mIndex==0){
			return prefix + _u6c6u6e3u6dau6d8u6ffu6c0u6dc._۰ێۤ_۪ۥۙۡۨۊۉ۬۟(1703754167);
		} else if(mIndex==1){
			return prefix + _u6e4u6f5u6c3u6f8u6c4u6e3.ەۿۓ۠ۘۧۈۃۥ_۴ۍۻ_(2025978566);
		} else if(mIndex==2){
			return prefix + _u6c1u6d2u6cdu6c5u6e6___u6cau6dcu6f6u6e3u6fcu6c7u6d8u6f8u6d3u6f9u6e4u6c1.ۍ۲ۘۥۤ۬۸ے(78218480);
		}
		
		return prefix + _u6e1u6c1u6e4u6f7u6f2u6d5u6d7u6eeu6d6u6f4u6c1u6cdu6cau6d2u6e0_u6d5u6db_u6e8._۱ۓ۴۟۵۠ہۼۦۋۉ۫(18435243);
	}
	
	/**
	 * Handles a tap on the centre card or the select key: a locked chapter opens the locked modal,
	 * otherwise the chapter id picks the matching goTo method.
	 */
	private void goCenter(){
		AudioPlayer.getInstance().playSound("sfx/ui_click");
		
		if(isLocked(mIndex)){
			showLockedModal();			
		} else {
			final String id = mChapters[mIndex];

			if(u6c9u6d1_u6e2u6fbu6f4u6cdu6f5u6c1u6ceu6df_u6d0u6e0u6e0_u6f6u6f5_u6fau6c6_u6f1._ۙ۸ۑۗ۵ۊۼەۦ۶۪ۚۮۘۂۥ۵ۊۖۮۑ(869537068).equals(id)){
				goToBeethovenChapter();

			} else if(_u6dau6d9u6cau6dcu6efu6e2u6fbu6d7u6e8u6fau6c8u6c8u6e8u6d6u6eau6d8.ےۘۖۃۣۓۖەە۹ۍ۷۟ۍەہۇ۱_ۭ۴(925299951).equals(id)){
				goToNewtonChapter();

			} else if(u6fbu6e4u6d0_u6e0u6efu6dfu6f5u6ebu6e0_u6c8u6c2u6e3u6f5u6c0u6f6u6d1u6cau6c3u6da._۶ۏ_۳ۃۅ(943188332).equals(id)){
				goToDaVinciChapter();

			} else if(u6c2u6e3_u6c3u6d5u6f2u6e4._ۜۥۆۀۯۉېۏۿہۿۉ۠_ۇۘۚ۶ۭ(2033164608).equals(id)){
				goToEndingChapter();

			}
		}
	}
	
	/**
	 * Rotates the carousel one step back. mIndex moves to the previous chapter (wrapping 0 to 3),
	 * and oldId is the card that was "next" before the move, which is now leaving the view.
	 */
	private void goLeft(){
		AudioPlayer.getInstance().playSound("sfx/carrousel");
		
		final int oldId, newId;
		oldId = getIndex(mIndex+1);
		newId = getIndex(mIndex-1);
		
		mIndex = newId;
		
		// When the animation fires the matching event, content-1 is reloaded with the new previous
		// chapter. The callback reads mIndex as it stands when the event fires, not the value at
		// this call.
		mCarrousel.setAnimation(_u6d7u6d0u6e5u6e2u6fcu6cau6ceu6ccu6c9u6ffu6e8u6c6u6c5u6fbu6d7._ۘۖۄۏۑۃۓ۠۶۬ۚێ(684495136), false, new Callback<String>(){
			@Override
			public void onCallback(String data) {
				if(_u6f2u6c0_u6efu6f1u6d5._ۄۗ۶ۣێۋۅ(983722374).equals(data)){
					final int newPrevId;
					newPrevId = getIndex(mIndex-1);
					
					mCarrousel.setAttachment("content-1", getAttachment(newPrevId));
				}
			}
		});
		
		// After a left move the slot roles have rotated, so content-3 now holds the centre card.
		// Example from mIndex 0: the new index is 3, so content-3 = 3, content-2 = 0, content-1 =
		// 1, and after the event content-1 = 2.
		mCarrousel.setAttachment("content-3", getAttachment(mIndex));
		mCarrousel.setAttachment("content-2", getAttachment(getIndex(mIndex+1)));
		mCarrousel.setAttachment("content-1", getAttachment(oldId));
		
		// Recorded after the attachments are swapped so that updateCarrouselFeed maps the hit
		// boxes to the rotated frame slots.
		mGoesRight = false;
		updateProgressBar();
		// Persisted on every move, so reopening the menu starts on this chapter.
		saveIndex();
	}
	
	/**
	 * Mirror of goLeft: mIndex moves to the next chapter (wrapping 3 to 0), and oldId is the card
	 * that was "previous" before the move.
	 */
	private void goRight(){
		AudioPlayer.getInstance().playSound("sfx/carrousel");
		
		final int oldId, newId;
		oldId = getIndex(mIndex-1);
		newId = getIndex(mIndex+1);
		
		mIndex = newId;
		
		// When the animation event fires, content-3 is reloaded with the chapter after the new
		// centre card, again read from mIndex at event time.
		mCarrousel.setAnimation(___u6d1u6c4u6f6._۫ېۏۥۊ۵۶ۮۛۆۤۉێ۱ەۏےۆۍے(1809760288), false, new Callback<String>(){
			@Override
			public void onCallback(String data) {
				if(_u6f2u6c0_u6efu6f1u6d5._ۄۗ۶ۣێۋۅ(983722374).equals(data)){
					final int newCenterId;
					newCenterId = getIndex(mIndex+1);
					
					mCarrousel.setAttachment("content-3", getAttachment(newCenterId));
				}
			}
		});
		
		// After a right move content-1 holds the centre card. Example from mIndex 0: the new index
		// is 1, so content-1 = 1, content-2 = 0, content-3 = 3, and after the event content-3 = 2.
		mCarrousel.setAttachment("content-1", getAttachment(mIndex));
		mCarrousel.setAttachment("content-2", getAttachment(getIndex(mIndex-1)));
		mCarrousel.setAttachment("content-3", getAttachment(oldId));

		mGoesRight = true;
		updateProgressBar();
		saveIndex();
	}
	
	/**
	 * GameProgress.character must be set first, because isStageStarted, isStageCompleted and a
	 * later reset all read it. This chapter alone opens the story screen when no event has been
	 * recorded yet; once started it loads, and once completed it offers a reset.
	 */
	private void goToBeethovenChapter(){
		GameProgress.character = GameCharacter.Beethoven;
		
		if(!isStageStarted()){
			ScreenManager.getInstance().changeScreen(new StoryScreen());
		} else if(!isStageCompleted()){
			ScreenManager.getInstance().changeScreen(new LoadingScreen());
		} else {
			showResetModal();
		}
	}

	/**
	 * With no not-started branch, an incomplete chapter goes straight to loading and a completed
	 * one opens the reset modal.
	 */
	private void goToDaVinciChapter(){
		GameProgress.character = GameCharacter.DaVinci;
		
		if(!isStageCompleted()){
			ScreenManager.getInstance().changeScreen(new LoadingScreen());
		} else {
			showResetModal();
		}
	}
	
	private void goToEndingChapter(){
		GameProgress.character = GameCharacter.Ending;

		if(!isStageCompleted()){
			ScreenManager.getInstance().changeScreen(new LoadingScreen());
		} else {
			showResetModal();
		}
	}
	
	private void goToNewtonChapter(){
		GameProgress.character = GameCharacter.Newton;
		
		if(!isStageCompleted()){
			ScreenManager.getInstance().changeScreen(new LoadingScreen());
		} else {
			showResetModal();
		}
	}
	
	/**
	 * Expects a modal to exist: findActor returns null otherwise, and remove would then throw.
	 * Callers either check isModalOpen first or run from inside the modal.
	 */
	private void hideModal(){
		final Actor modal = getRoot().findActor(_u6f3_u6d3u6fau6ca.ۇ_ۓۦۋ۬ۅ(48651922));
		modal.remove();
	}
	
	/**
	 * Unlock state comes from GameProgress by chapter index, so the indexes used here must follow
	 * the same 0..3 order as mChapters.
	 */
	private boolean isLocked(int index){
		return !GameProgress.isChapterUnlocked(index);
	}
	
	private boolean isStageCompleted(){
		return GameProgress.isChapterCompleted(GameProgress.character);
	}
	
	/**
	 * A chapter counts as started once at least one event is recorded for GameProgress.character.
	 */
	private boolean isStageStarted(){
		return GameProgress.getEvents(GameProgress.character).size>0;
	}
	
	/**
	 * The replay achievement is saved only when a completed chapter is cleared. Building a new
	 * ChaptersStage then refreshes the carousel and progress from the cleared state and drops the
	 * open modal.
	 */
	private void resetProgress(GameCharacter character){
		if(GameProgress.isChapterCompleted(character)){
			GameProgress.saveAchievement(AchievementManager.Achivements.PLAY_AGAIN);
		}

		GameProgress.clear(character);
		mScreen.setMainStage(new ChaptersStage(mScreen));
	}
	
	private void saveIndex(){
		final Preferences prefs = Gdx.app.getPreferences(_u6f3u6d0u6f2u6cau6c8u6cbu6e0u6f5._۰ۓېۧۼ۰۶۵۪ۨۊ۳۫_(1180521125));
		prefs.putInteger(_u6e8u6e3u6dcu6c0u6e0u6c1u6c1u6f1u6f8__u6c6._۷۟ۦۖۯ_۷ۛۅ_ېۑۊۀ۪ۉ۳ێۉۄۑ_۸(1546904392), mIndex);
		// flush writes the change to storage; putInteger on its own only changes the in-memory
		// preferences.
		prefs.flush();
	}
	
	/**
	 * Returns early when a modal already exists, so repeated taps on a locked card do not stack
	 * overlays. The modal group holds a dimming overlay, which closes on click, and a centred
	 * content panel.
	 */
	private void showLockedModal(){
		
		if(isModalOpen()){
			return;
		}
		
		// A full-stage overlay at 70% black alpha dims the menu and, because it covers the whole
		// stage, takes every tap outside the modal content.
		final OverlayerActor overlayerActor = new OverlayerActor(0.0f, 0.0f, getWidth(), getHeight(), new Color(0.0f,0.0f,0.0f,0.70f));
		overlayerActor.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				hideModal();
			}
		});
		
		final LanguagesManager lm = LanguagesManager.getInstance();
		
		final TextureAtlas modalsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");
		
		final BitmapFont font75 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
		final LabelStyle style75 = new LabelStyle(font75, Color.WHITE);
		
		final BitmapFont font50 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
		final LabelStyle style50 = new LabelStyle(font50, Color.WHITE);
		
		// modal group
		final Group modal = new Group();
		// This name is what isModalOpen and hideModal look up, so every modal must use it.
		modal.setName(_u6f3_u6d3u6fau6ca.ۇ_ۓۦۋ۬ۅ(48651922));
	
		// modal content
		final Group content = new Group();
		final Image bg = new Image(modalsAtlas.findRegion(u6c7u6cdu6dcu6f2u6dbu6e5u6f5u6c4u6e7u6d2u6c9u6edu6ecu6cbu6f6u6e3u6f1u6e6._ۛۧ۷ۺ۬ۥ__ۑۣۂۅۏۚۧۿۿ۶ۏ۪(1778257684)));
		// Centres the panel on the stage using the background image's size.
		content.setPosition(getWidth()/2.0f-bg.getWidth()/2.0f, getHeight()/2.0f-bg.getHeight()/2.0f);
		content.addActor(bg);
		
		// title
		String text = lm.getString(_u6f9u6ebu6e8u6c1u6dbu6db_u6dcu6c2u6dau6c6u6d3u6d9u6c3u6d0u6d3u6f0u6ccu6c6u6c8u6e3u6e1u6e5u6cd.ےۄی۷ۭۢۻۺ_ۭۋۑ۫ۊ۹ۿ۵۠ۨ_ۼہ(1886302953));
		text = text.toUpperCase(Locale.ROOT);
		
		final Label title = new Label(text, style75);
		title.setAlignment(Align.center);
		title.setWidth(bg.getWidth());
		title.setY(500.0f);
		content.addActor(title);
		
		text = lm.getString(_u6ebu6c6u6c2u6e3u6efu6dau6d7u6c6u6dau6c7u6c8u6d6u6d1u6e5u6d5u6f7u6cau6d9u6fc.ۄۂۄۂۍۈۮۀۼێ_(1216753748));
		final Label subtitle = new Label(text, style50);
		subtitle.setAlignment(Align.center);
		subtitle.setWidth(bg.getWidth());
		subtitle.setWrap(true);
		subtitle.setY(350.0f);
		content.addActor(subtitle);
		
		// ok button
		final ImageButton okButton = new ImageButton(new TextureRegionDrawable(modalsAtlas.findRegion(_u6dcu6cbu6e7u6dfu6d8u6cau6c2u6d5u6c5u6f7u6e3u6c2u6e2u6eeu6d0._۰۴ۢۅێ۪_ہ(578301399))), 
													 new TextureRegionDrawable(modalsAtlas.findRegion(_u6e7u6ecu6d7u6cau6cbu6cau6f7u6f6u6f4u6d9u6ed._۱ۏۺۿۿۊ۠ۀ۫ۚ_۵(8208683))));
		okButton.setName(_u6eau6ccu6ceu6e2_._۰۫ۤۂ۷ۇ۸ۮ۬ۤہۃ_ۇ۴_۠ۦۗ۲(1090557965));
		okButton.setPosition(bg.getWidth()/2.0f-okButton.getWidth()/2.0f, 80.0f);
		okButton.addListener(mButtonListener);
		content.addActor(okButton);

		// ok text
		text = lm.getString(u6e6u6cdu6e8u6c0u6d8u6cbu6ebu6ecu6e8u6cau6cbu6d9__u6e2u6fcu6f4._ۙۖۖ_ۤ(670410330));
		text = text.toUpperCase(Locale.ROOT);

		final Label name = new Label(text, style75);
		name.setBounds(okButton.getX(), okButton.getY()+20.0f, okButton.getWidth()-25.0f, okButton.getHeight());
		name.setAlignment(Align.center);
		name.setTouchable(Touchable.disabled);
		// The Vector2 is the resting position that buttonUp restores and buttonDown offsets; it
		// has to be stored after setBounds so that it captures the final coordinates.
		name.setUserObject(new Vector2(name.getX(), name.getY()));
		name.setFontScale(0.75f);
		content.addActor(name);
		
		// save point values
		name.setUserObject(new Vector2(name.getX(), name.getY()));
		// Links the button to its label so that mButtonListener can move the text with the press
		// state.
		okButton.setUserObject(name);
		
		// add to screen
		modal.addActor(overlayerActor);
		modal.addActor(content);
		addActor(modal);
		
	}
	
	/**
	 * Builds a confirm dialog with two 400-wide buttons at x 70 and 470, both wired to
	 * mButtonListener. It follows the same group, overlay and content layout as showLockedModal.
	 */
	private void showResetModal(){
		
		final OverlayerActor overlayerActor = new OverlayerActor(0.0f, 0.0f, getWidth(), getHeight(), new Color(0.0f,0.0f,0.0f,0.70f));
		overlayerActor.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				hideModal();
			}
		});
		
		final LanguagesManager lm = LanguagesManager.getInstance();
		
		final TextureAtlas modalsAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/modals.atlas");
		
		final BitmapFont font75 = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
		final LabelStyle style75 = new LabelStyle(font75, Color.WHITE);
		
		final BitmapFont font50 = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
		final LabelStyle style50 = new LabelStyle(font50, Color.WHITE);
		
		// modal group
		final Group modal = new Group();
		modal.setName(_u6f3_u6d3u6fau6ca.ۇ_ۓۦۋ۬ۅ(48651922));
	
		// modal content
		final Group content = new Group();
		final Image bg = new Image(modalsAtlas.findRegion(u6c7u6cdu6dcu6f2u6dbu6e5u6f5u6c4u6e7u6d2u6c9u6edu6ecu6cbu6f6u6e3u6f1u6e6._ۛۧ۷ۺ۬ۥ__ۑۣۂۅۏۚۧۿۿ۶ۏ۪(1778257684)));
		content.setPosition(getWidth()/2.0f-bg.getWidth()/2.0f, getHeight()/2.0f-bg.getHeight()/2.0f);
		content.addActor(bg);
		
		// title
		String text = lm.getString(_u6f8u6f8u6d1u6fau6dcu6f6u6cdu6f3u6c1u6f6_u6e5_u6e4u6f9u6e5u6edu6c1u6f5u6e4u6e8u6eau6c3.ۆۤۗۅۢۨۚۡەۅۉۖۍۦ_۹ۮ_ې(1197483271));
		text = text.toUpperCase(Locale.ROOT);
		
		final Label title = new Label(text, style75);
		title.setAlignment(Align.center);
		title.setWidth(bg.getWidth());
		title.setY(500.0f);
		content.addActor(title);
		
		// message
		text = lm.getString(_u6edu6f6u6ceu6f8u6dau6dfu6c1u6ebu6d3_u6e1u6cf_u6e1u6fau6cdu6df_u6e7._۸۴ۗ۶ۍێۆ۪۪ۜ۷ۭۇ_ۊۿۅۓ۱(1057641149));
		final Label message = new Label(text, style50);
		message.setAlignment(Align.center);
		message.setX(50.0f);
		message.setY(350.0f);
		// Insets the wrapped message 50 units on each side of the panel.
		message.setWidth(bg.getWidth()-100.0f);
		message.setWrap(true);
		content.addActor(message);
		
		// cancel button
		final TextureRegionDrawable disabledCancel = new TextureRegionDrawable(modalsAtlas.findRegion(_u6dcu6cbu6e7u6dfu6d8u6cau6c2u6d5u6c5u6f7u6e3u6c2u6e2u6eeu6d0._۰۴ۢۅێ۪_ہ(578301399)));
		// The minimum width makes both button states draw at 400 units, whatever the atlas region
		// size.
		disabledCancel.setMinWidth(400.0f);
		final TextureRegionDrawable activeCancel = new TextureRegionDrawable(modalsAtlas.findRegion(_u6e7u6ecu6d7u6cau6cbu6cau6f7u6f6u6f4u6d9u6ed._۱ۏۺۿۿۊ۠ۀ۫ۚ_۵(8208683)));
		activeCancel.setMinWidth(400.0f);
		final ImageButton cancelButton = new ImageButton(disabledCancel, activeCancel);

		cancelButton.setName(u6fau6f6u6f2_u6ecu6e7u6e4u6fcu6dcu6e5u6ebu6e8._۠ۂ۬ۍۥێۍے۱_(1095220946));
		cancelButton.setPosition(70.0f, 80.0f);
		cancelButton.addListener(mButtonListener);
		content.addActor(cancelButton);

		// cancel text
		text = lm.getString(u6cbu6ccu6fau6ceu6d5u6f3u6cd_u6d0u6e6u6fcu6f2u6d3u6f9.ۏ_۬ۮ۫ېۋۼۻۆۣۍۊ(1060967482));
		text = text.toUpperCase(Locale.ROOT);

		Label name = new Label(text, style75);
		name.setBounds(cancelButton.getX(), cancelButton.getY()+20.0f, cancelButton.getWidth()-25.0f, cancelButton.getHeight());
		name.setAlignment(Align.center);
		name.setTouchable(Touchable.disabled);
		name.setUserObject(new Vector2(name.getX(), name.getY()));
		name.setFontScale(0.75f);
		content.addActor(name);
		
		// save point values
		name.setUserObject(new Vector2(name.getX(), name.getY()));
		// Same label and position wiring as the OK button in showLockedModal, needed by the shared
		// listener's press handling.
		cancelButton.setUserObject(name);
		
		// retry button
		final TextureRegionDrawable disabledRetry = new TextureRegionDrawable(modalsAtlas.findRegion(_u6d7u6c7u6fcu6e6u6edu6c9u6d1u6ceu6fau6ef_u6e4u6c0u6efu6dcu6d1u6eeu6d1._۠۶ۑ۷۰ۜےۈۦۯۦۨ_(1776006822)));
		disabledRetry.setMinWidth(400.0f);
		final TextureRegionDrawable activeRetry = new TextureRegionDrawable(modalsAtlas.findRegion(_u6f9u6d6u6f0u6c3u6d2u6dau6c0u6fcu6ecu6efu6d3u6d0u6f7_u6f8u6ceu6dcu6dcu6cd._۷ۼۂۅ_۫ۖ(2024831380)));
		activeRetry.setMinWidth(400.0f);
		final ImageButton retryButton = new ImageButton(disabledRetry, activeRetry);
		retryButton.setName(u6cbu6f3u6efu6f2u6d5u6ccu6f0u6fbu6eau6cdu6ecu6d7u6e2u6e8u6fbu6d2u6c8u6e7u6c6._۴یۯۢ_۪ۙ۶ۦۂۘۇ۟(1100334889));
		retryButton.setPosition(470.0f, 80.0f);
		retryButton.addListener(mButtonListener);
		content.addActor(retryButton);

		// retry text
		text = lm.getString(_u6e8u6f5u6e5u6f7u6e4_u6e1u6cdu6cau6e5u6ea._۱ی۰_ۦۇ۴ۣۏ_۵۱ۘہ۫ە۸ۈۘۨ(1942986856));
		text = text.toUpperCase(Locale.ROOT);

		name = new Label(text, style75);
		name.setBounds(retryButton.getX(), retryButton.getY()+20.0f, retryButton.getWidth()-25.0f, retryButton.getHeight());
		name.setAlignment(Align.center);
		name.setTouchable(Touchable.disabled);
		name.setUserObject(new Vector2(name.getX(), name.getY()));
		name.setFontScale(0.75f);
		content.addActor(name);
		
		// save point values
		name.setUserObject(new Vector2(name.getX(), name.getY()));
		retryButton.setUserObject(name);

		// add to screen
		modal.addActor(overlayerActor);
		modal.addActor(content);
		addActor(modal);
	}
	
	/**
	 * Sets the highlight frame for the card under the pointer. Which frame-N-f slot belongs to
	 * which hit box depends on the last move direction, because goLeft and goRight rotate the slot
	 * roles. For example, after goRight a touch on bbox-prev highlights frame-2-f, and before any
	 * move it highlights frame-3-f. Passing null clears that slot.
	 */
	private void updateCarrouselFeed(String feed){
		String name = mCarrousel.getHitBounding();
		
		if(mGoesRight == Boolean.TRUE){
			if(name.equals("bbox-current")){
				mCarrousel.setAttachment("frame-1-f", feed);
				
			} else if(name.equals("bbox-prev")){
				mCarrousel.setAttachment("frame-2-f", feed);
				
			} else if(name.equals("bbox-next")){
				mCarrousel.setAttachment("frame-3-f", feed);
				
			}
			
		} else if(mGoesRight == Boolean.FALSE){
			if(name.equals("bbox-current")){
				mCarrousel.setAttachment("frame-3-f", feed);
				
			} else if(name.equals("bbox-prev")){
				mCarrousel.setAttachment("frame-1-f", feed);
				
			} else if(name.equals("bbox-next")){
				mCarrousel.setAttachment("frame-2-f", feed);
				
			}	
			
		} else {
			if(name.equals("bbox-current")){
				mCarrousel.setAttachment("frame-2-f", feed);
				
			} else if(name.equals("bbox-prev")){
				mCarrousel.setAttachment("frame-3-f", feed);
				
			} else if(name.equals("bbox-next")){
				mCarrousel.setAttachment("frame-1-f", feed);
				
			}
			
		}
		
	}
	
	/**
	 * Cross-fades the panel over 0.5 seconds, 0.25 out and 0.25 in. The text and bar values are
	 * swapped by the run action while the panel is fully faded, so the change is not seen.
	 */
	private void updateProgressBar(){
		
		final Group group = (Group)getRoot().findActor(u6c9u6ceu6d6u6d1u6f9_u6e2.ۅۣۿێ۬ۗۺۅۘ(1015322623));
		
		group.addAction(Actions.sequence(Actions.fadeOut(0.25f), 
										 Actions.run(new Runnable(){
											 @Override
											 public void run() {
												mChapterLbl.setText(getTitle());
												mProgressLbl.setText(getProgressText());
												mProgressBar.setProgress(getProgress());
											}
										 }),
										 Actions.fadeIn(0.25f)));
		
		// The bar and the chapter label run their own fades of the same length. The chapter label
		// sits outside the group, so without its fade its text change at the midpoint would appear
		// abruptly.
		mProgressBar.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.fadeIn(0.25f)));
		
		mChapterLbl.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.fadeIn(0.25f)));
	}
	
	@Override
	public void dispose() {
		super.dispose();
		
		// The Spine-backed carousel and progress bar are disposed explicitly after the stage's own
		// cleanup.
		mCarrousel.dispose();
		mProgressBar.dispose();
	}
	
	/**
	 * The modal is found by its fixed name anywhere under the root; this is the only test for an
	 * open modal.
	 */
	public boolean isModalOpen(){
		return getRoot().findActor(_u6f3_u6d3u6fau6ca.ۇ_ۓۦۋ۬ۅ(48651922)) != null;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// The navigation keys act only when no modal is open, so arrow or select presses cannot
		// move the carousel behind a dialog.
		if(!isModalOpen() && keycode == _u6dfu6e4u6cfu6e1u6d0u6df._ۧۯۈ۳۲ۼۛ_ەۇۯۣۤ۱ۯ_ۅۀۿ_ۦۮ(1711125021)){
			
			goLeft();
			
		} else if(!isModalOpen() && keycode == _u6f4u6f8_u6fa_u6dau6f7u6edu6ccu6c2u6f7u6d0u6dbu6fbu6dcu6f5u6e4u6cdu6c6u6d5u6cbu6d9u6d2u6c6.ەۆۊ۴_۲_ہ(1413081952)){
			
			goRight();
			
		} else if(!isModalOpen() && keycode == u6c8_u6ef_u6e4u6d2u6c9u6ebu6e3u6cau6f7u6eau6eb.ۼێۯۑۋیۓۂۉ۳۫۵ۘ۱۲_ۺ۴ۤ__(404023274)){
			
			goCenter();
			
		} else if(keycode == u6ceu6fa_u6e1u6f1u6f0u6eau6c7.ۃہۧۊە۲ۃۭۛ۸(277134038) || keycode == Keys.BACK){
			
			// The back keys close an open modal first, and only leave the menu when nothing is
			// open.
			if(isModalOpen()){
				hideModal();
			} else {
				backToMain();
			}
		}
		
		// Every key still goes to the base Stage so its focused-actor handling runs, and its
		// result is returned.
		return super.keyDown(keycode);
	}
}
