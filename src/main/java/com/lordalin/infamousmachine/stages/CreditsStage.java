/*
 * Builds the credits screen as a vertically scrolling column. A two-column table of localized
 * labels and five animated spine figures, pinned at fixed heights, sit together in a group inside
 * a scroll pane. The pane moves forward a little on every frame unless the screen is being
 * touched. A clickable exit image and the back keys both hand control to a fresh menu stage
 * through the owning screen. Disposing the stage also releases the spine actors.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.Tools;

import unnamed.LabelProviderBeta;
import unnamed.IntLookup19;
import unnamed.EncodedIntAccessor10;
import unnamed.TextLookup164;
import unnamed.ColorCodeLookup;
import unnamed.TextLookup208;
import unnamed.ResolverAdapter15;
import unnamed.StringLookupZeta2;
import unnamed.IntLookup132;
import unnamed.IndexDecryptor24;
import unnamed.TextTableTwentyFifth;

public class CreditsStage extends Stage
{





    /**
     * Owning screen, used only by exitCredits to swap in the menu stage.
     */
    private MenuScreen mScreen = null;
    /**
     * The spine actors are kept as fields so dispose can release each one.
     */
    private SpineActor mBeethovenActor = null;
    private SpineActor mDaVinciActor = null;
    private SpineActor mLiseActor = null;
    private SpineActor mNewtonActor = null;
    private SpineActor mLupinActor = null;
    /**
     * Kept so act can push the scroll position every frame.
     */
    private ScrollPane mScroll = null;

    public CreditsStage(final MenuScreen screen)
    {
        // World height is fixed at the baseline while width may stretch up to MAX_WIDTH, so
        // getWidth() below depends on the window shape.
        super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));
        mScreen = screen;

        TextureAtlas atlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_elements.atlas");
        TextureAtlas loadingAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/loading.atlas");
        BitmapFont yaNone = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        // Enables color tags such as the "[#d668d9ff]" prefix used on the version label.
        yaNone.getData().markupEnabled = true;
        Label.LabelStyle textStyle = new Label.LabelStyle(yaNone, Color.WHITE);

        LanguagesManager manMan = LanguagesManager.getInstance();


        Table credits = new Table();
        String myText = "";
        // The top image spans both columns, with 600 units of padding above it and 350 below.
        credits.add(new Image(loadingAtlas.findRegion(StringLookupZeta2.decode(810946793)))).padTop(600).padBottom(350).colspan(2).row();
        Label game = new Label("[#d668d9ff]Infamous Machine v1.5", textStyle);
        credits.add(game).colspan(2).row();
        // String keys are the fixed prefix plus the index, counting from 1 up to and including the
        // decoded bound.
        for(int t = 1; t <= IntLookup19.decodeInt(221045306); t++)
        {
            myText = manMan.getString(LabelProviderBeta.decode(36272178)+t);
            // split drops trailing empty parts, so "Name:" gives one part and is shown whole. Text
            // with three or more parts, such as "a:b:c", adds no row at all.
            String[] creditInfo = myText.split(":");
            if(creditInfo.length == 1)
            {
                game = new Label(myText, textStyle);
                credits.add(game).colspan(2).row();
            }
            else if(creditInfo.length == 2)
            {
                game = new Label(creditInfo[0], textStyle);
                game.setAlignment(EncodedIntAccessor10.decodeInt(1383816518));
                Label title = new Label(creditInfo[1], textStyle);
                // Two 600-wide cells with 20 padding each leave a 40-unit gap; row() only follows
                // the second cell.
                credits.add(game).padRight(20).width(600);
                credits.add(title).padLeft(20).width(600).row();
            }
        }
        myText = manMan.getString(TextLookup164.decode(722456496));
        Label chapter = new Label(myText, textStyle);
        // Half-scale text wraps inside a cell at least 1200 wide, and fill lets the label take the
        // full cell width.
        chapter.setFontScale(0.5f);
        chapter.setAlignment(Align.center);
        chapter.setWrap(true);
        credits.add(chapter).minWidth(1200).fill().colspan(2).row();
        // A second run of keys with the same prefix but a different index range, each line a
        // full-width row.
        for(int t = ColorCodeLookup.decodeInt(728033170); t <= IndexDecryptor24.decodeInt(880157984); t++)
        {
            myText = manMan.getString(LabelProviderBeta.decode(36272178)+t);
            game = new Label(myText, textStyle);
            credits.add(game).colspan(2).row();
        }



        /* Spacer */
        Actor spacer = new Actor();
        // The 900-unit blank row at the bottom lets the last credits scroll up past the view.
        spacer.setSize(1200, 900);
        credits.add(spacer).colspan(2).row();

        // pack sizes the table to its preferred size, so the width and height read below are
        // valid.
        credits.pack();
        // Centres the table horizontally; it sits at the group's origin.
        credits.setPosition(getWidth() / 2f - credits.getWidth() / 2f, 0);


        // Figure x positions are offsets from the stage centre. Their y values are in group space,
        // where larger y is nearer the top and is reached sooner while scrolling: 14200 first, 500
        // last.
        float beethoBaseX = getWidth() / 2f;

        TextureAtlas beethoAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/credits/beetho-ending.atlas");
        mBeethovenActor = new SpineActor("spine/ending/beetho-ending.skel", TextLookup208.decode(1541862507), 0.65f, true, beethoAtlas);
        float beethovenWidth = 100;
        mBeethovenActor.setBounds(beethoBaseX - 550, 14200, beethovenWidth, 350);

        TextureAtlas daAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/credits/davinci-ending.atlas");
        mDaVinciActor = new SpineActor("spine/ending/davinci-ending.skel", TextLookup208.decode(1541862507), 0.5f, true, daAtlas);
        // Mirrors the animation horizontally.
        mDaVinciActor.setFlipX(true);
        mDaVinciActor.setBounds(beethoBaseX + 500, 13000, beethovenWidth, 350);

        TextureAtlas liseAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/credits/lise.atlas");
        mLiseActor = new SpineActor("spine/ending/lise.skel", TextLookup208.decode(1541862507), 0.45f, true, liseAtlas);
        mLiseActor.setFlipX(true);
        mLiseActor.setBounds(beethoBaseX - 550, 9500, 100, 350);

        TextureAtlas newtonAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/credits/newton.atlas");
        mNewtonActor = new SpineActor("spine/newton/newton.skel", TextLookup208.decode(1541862507), 0.45f, true, newtonAtlas);
        mNewtonActor.setBounds(beethoBaseX + 550, 7700, 100, 350);

        TextureAtlas lupinAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/credits/lupin-machine.atlas");
        // Uses a different animation name source than the other four figures.
        mLupinActor = new SpineActor("spine/ending/lupin-ending.skel", ResolverAdapter15.decode(219463335), 0.6f, true, lupinAtlas);
        mLupinActor.setFlipX(true);
        mLupinActor.setBounds(beethoBaseX, 500, 100, 350);

        Group group = new Group();
        // ScrollPane takes a non-layout child's own size as its scrollable extent, so the group
        // must match the packed table.
        group.setSize(credits.getWidth(), credits.getHeight());
        // The table is added first, so the figures draw on top of the text.
        group.addActor(credits);
        group.addActor(mBeethovenActor);
        group.addActor(mDaVinciActor);
        group.addActor(mLupinActor);
        group.addActor(mNewtonActor);
        group.addActor(mLiseActor);

        mScroll = new ScrollPane(group);
        mScroll.setFillParent(true);
        // Only vertical scrolling is allowed.
        mScroll.setScrollingDisabled(true, false);
        addActor(mScroll);
        // Gives the pane scroll focus so the mouse wheel moves it without a click first.
        setScrollFocus(mScroll);

        Image exit = new Image(atlas.findRegion(TextTableTwentyFifth.decode(2132248854)));
        // Places the button 50 units in from the top-right corner.
        exit.setPosition(getWidth() - exit.getWidth() - 50, getHeight() - exit.getHeight() - 50);
        exit.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                AudioPlayer.getInstance().playSound("sfx/ui_click");
                exitCredits();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Highlights only when the base listener accepted the press.
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                event.getTarget().setColor(Color.WHITE);
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer)
            {
                Actor a = event.getTarget();
                // x and y are local to the target: the button is white while the pointer stays
                // over it and gray once dragged off.
                if (a.hit(x, y, true) != null)
                {
                    a.setColor(Color.WHITE);
                }
                else
                {
                    a.setColor(Color.GRAY);
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                // Returns to the gray resting colour on release, whether or not a click fired.
                event.getTarget().setColor(Color.GRAY);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        exit.setColor(Color.GRAY);
        addActor(exit);
    }

    private void exitCredits()
    {
        // Replaces this stage on the owning screen with a new MenuStage.
        mScreen.setMainStage(new MenuStage(mScreen));
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);

        // Auto-scroll pauses while any pointer is down so the user can drag freely. The step is
        // 2.5 units per frame regardless of delta, so 60 fps gives 150 units per second.
        if(mScroll != null && !Gdx.input.isTouched())
        {
            mScroll.setScrollY(mScroll.getScrollY() + 2.5f);
        }
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // Stage.dispose does not dispose actors, so each spine actor is released here.
        mBeethovenActor.dispose();
        mDaVinciActor.dispose();
        mLupinActor.dispose();
        mNewtonActor.dispose();
        mLiseActor.dispose();
    }

    @Override
    public boolean keyDown(int keyCode)
    {
        // Either key leaves the credits, and the event still goes to the base Stage handling
        // afterwards.
        if(keyCode == IntLookup132.decodeInt(277134038) || keyCode == Keys.BACK)
        {
            exitCredits();
        }
        return super.keyDown(keyCode);
    }
}
