/*
 * Lazy singleton that builds wrapped labels for dialogue lines in the yanone font, which
 * AssetsHandler must already have loaded. The Line overload returns a hidden label with an action
 * sequence attached. The sequence waits talkDelay, fires the start callback and may show the
 * label. It then waits textTime and, depending on subtitle mode and pointer state, fires the end
 * callback and removes the label. The colour constants are shared with callers.
 */
package com.lordalin.infamousmachine.util;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.enums.SubtitlesConfig;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.stages.GameStage;

public class DialogsManager 
{
	private static DialogsManager instance;
	public static Color ColorWhite = new Color(1f, 1f, 1f, 1f);  /* #ffffff */
	public static Color ColorGrey = new Color(0.7f, 0.7f, 0.7f, 1f);  /* #b3b3b3 */
	public static Color ColorGreen = new Color(0.3f, 0.98f, 0.32f, 1f);  /* #4dfa52 */
	public static Color ColorViolet =  new Color(0.84f, 0.41f, 0.85f, 1f);  /* #d669d9 */
	public static Color ColorRed = new Color(0.96f, 0.32f, 0.33f, 1f);  /* #f55254 */
	public static Color ColorBlue = new Color(0.32f, 0.33f, 1f, 1f);  /* #5254ff */
	public static Color ColorYellow = new Color(1f, 1f, 0.33f, 1f);  /* #ffff54 */

	public static DialogsManager getInstance()
    {
        if (instance == null)
            instance = new DialogsManager();
        
        return instance;
    }
	
	/**
	 * Only drops the singleton reference, so the next getInstance builds a fresh instance.
	 */
	public void dispose()
	{
		instance = null;
	}

	public Label getLabel(final Line pLine, final Callback<Line> pStartLine, final Callback<Line> pEndLine) 
	{
        BitmapFont font = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        
        LabelStyle ls = new LabelStyle(font, Color.WHITE);

        // The wrapped height is measured once at pLine.width and cached in the Line; a height
        // already set is kept, and a null value skips the measure.
        if (pLine.value != null && pLine.height == 0)
        {
        	GlyphLayout layout = new GlyphLayout(font, pLine.value, Color.WHITE, pLine.width, Align.bottom, true);
        	pLine.height = layout.height;
        }
		
		final Label lbl = new Label(pLine.value, ls);
		lbl.setWrap(true);
		lbl.setVisible(false);
		// Bottom alignment is always added to the line's own horizontal alignment, so multi-line
		// text grows upward.
		lbl.setAlignment(pLine.align | Align.bottom);
		lbl.setTouchable(Touchable.disabled);
		// The Line is kept on the label so other code holding only the label can reach its data.
		lbl.setUserObject(pLine);
		
		// HUD labels taller than 200 are scaled down
        if (pLine.onHUD && pLine.value != null)
        {
        	GlyphLayout layout = new GlyphLayout(font, pLine.value, Color.WHITE, pLine.width, Align.bottom, true);
            // For example, HUD text that wraps to 240 pixels high is drawn at 0.75 scale, which is
            // about 180.
            if (layout.height > 200)
             	lbl.setFontScale(0.75f);
        }
		lbl.addAction(sequence
				(
					delay(pLine.talkDelay),
					
					run(new Runnable() 
					{ 
						public void run() 
						{ 
							// Fires even when subtitles are off, so speech can start with no
							// visible text.
							if (pStartLine != null)
								pStartLine.onCallback(pLine);
							
							// If on auto or manual subtitles
							if(Tools.getSubtitlesConfig() == SubtitlesConfig.AUTOMATIC || 
							   Tools.getSubtitlesConfig() == SubtitlesConfig.MANUAL || 
							   pLine.onHUD)
								lbl.setVisible(true); 
						} 
					}),
					
					delay(pLine.textTime),
					
					run(new Runnable()
					{
						// In MANUAL mode, with the pointer ENABLED and text present, this step
						// does nothing, so the label stays and pEndLine is not called by this
						// action. In OFF mode the end still fires after textTime even though the
						// label was never shown, unless it is a HUD line.
						public void run()
						{
							// If on auto or off subtitles
							if(Tools.getSubtitlesConfig() == SubtitlesConfig.AUTOMATIC || 
								Tools.getSubtitlesConfig() == SubtitlesConfig.OFF ||
								GameStage.mPointerState != PointerState.ENABLED || 
								pLine.value == null)
							{
								if (pEndLine != null)
									pEndLine.onCallback(pLine);
								
								lbl.remove();
							}
						}
					})
				)
			);
		
		// The colour tints the white style colour, so pLine.color is the colour seen on screen.
		lbl.setColor(pLine.color);

		return lbl;
	}
	
	/**
	 * Builds a plain wrapped label with no timing or visibility rules; it is visible at once,
	 * unlike the Line overload.
	 */
	public Label getLabel(final String pString, final Color pColor, final int pAlign) 
	{
        BitmapFont font = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
        LabelStyle ls = new LabelStyle(font, Color.WHITE);
		
		Label lbl = new Label(pString, ls);
		lbl.setWrap(true);
		lbl.setAlignment(pAlign);
		lbl.setColor(pColor);

		return lbl;
	}
}
