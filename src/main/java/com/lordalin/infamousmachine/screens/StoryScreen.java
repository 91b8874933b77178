/*
 * Plays a Spine story animation with music and a voice track, overlays subtitles read from a
 * per-language XML file, and hands over to a LoadingScreen when the animation fires its end event
 * or the player skips. The constructor builds everything: it loads the atlases, starts the audio,
 * creates the actor, letterbox bars, skip image and subtitle label, and parses the subtitles. Each
 * render call advances the stage and then the subtitle clock. Input goes through the stage
 * subclass: the first key press or touch shows the skip image, and the second one leaves the
 * screen.
 */
package com.lordalin.infamousmachine.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.enums.SubtitlesConfig;
import com.lordalin.infamousmachine.ui.OverlayerActor;
import com.lordalin.infamousmachine.ui.SpineActor;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.Callback;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.ScreenManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.ArrayList;

import unnamed.SubtitleToAttribute;
import unnamed.SubtitleLineElement;
import unnamed.SubtitleFromAttribute;
import unnamed.SubtitleErrorMessage;
import unnamed.StoryAnimation;
import unnamed.StoryCallbackEvent;
import unnamed.SubtitleFileSuffix;
import unnamed.ThirdSkipKey;
import unnamed.SubtitleTextAttribute;
import unnamed.SecondSkipKey;
import unnamed.FirstSkipKey;
import unnamed.ClearMask;
import unnamed.SubtitleInitialText;

public class StoryScreen implements Screen
{
	/**
	 * Virtual size handed to the ExtendViewport. The viewport can grow the stage beyond it on
	 * either axis, which the scale and bar logic below compensates for.
	 */
	private static float HEIGHT = 720;
	private static float MAX_WIDTH = 1280;
	private static float WIDTH = 1080;
	
	/**
	 * Counts skip inputs. Only the values 1 and 2 trigger anything in resolveInput.
	 */
	private int 						mInputCounter = 0;

	private Image						mImgSkip;
	private SpineActor					mStoryActor;
	private Stage						mStage = new Stage(new ExtendViewport(WIDTH, HEIGHT))
	{
		@Override
		public boolean keyDown( int keyCode )
		{
			// Counting happens before super is called, so stage actors still receive the key
			// event. Every other key passes through untouched.
			if( keyCode == FirstSkipKey.keyCode(277134038) || keyCode == SecondSkipKey.keyCode(404023274) 
					|| keyCode == ThirdSkipKey.keyCode(1840524152) )
			{
				resolveInput();
			}
			return( super.keyDown( keyCode ) );
		}
		
		@Override
		public boolean touchDown( int screenX, int screenY, int pointer, int button )
		{
			// Any touch or click counts toward skipping, wherever it lands.
			resolveInput();
			return( super.touchDown( screenX, screenY, pointer, button ) );
		}
		
	};
	
	private Label lblSubtitle;
	/**
	 * Stays empty if the subtitle file fails to load. updateSubtitles then skips its work.
	 */
	private ArrayList<SubtitleLine> lines = new ArrayList<SubtitleLine>();
	/**
	 * Index of the subtitle line being waited on or shown. It only ever grows.
	 */
	private int actualLine = 0;
	/**
	 * Seconds since the first render, summed from frame deltas.
	 */
	private float totalTime = 0;
	
	public StoryScreen() 
	{
		TextureAtlas story1 = AssetsHandler.getTextureAtlas( "gfx/hidef/story_game-1.atlas" );
		TextureAtlas story2 = AssetsHandler.getTextureAtlas( "gfx/hidef/story_game-2.atlas" );
		TextureAtlas story3 = AssetsHandler.getTextureAtlas( "gfx/hidef/story_game-3.atlas" );
		TextureAtlas story4 = AssetsHandler.getTextureAtlas( "gfx/hidef/story_game-4.atlas" );
		
		AudioPlayer.getInstance().playMusic( "mfx/story_music", false );
		AudioPlayer.getInstance().playMusic( "mfx/story_voice", AudioPlayer.MFXType.VOICE, false );
		
		// Create the story animation
		mStoryActor = new SpineActor( "spine/story-game.skel", StoryAnimation.animationName(1575420782), new TextureAtlas[]{ story1, story2, story3, story4 } );
		mStoryActor.setPosition( mStage.getWidth() /2 , mStage.getHeight() /2 );
		mStage.addActor( mStoryActor );
		
		mStoryActor.setAnimation( StoryAnimation.animationName(1575420782), false, new Callback<String>()
		{
			@Override
			public void onCallback( String callbackName )
			{
				// The story leaves the screen half a second after the animation raises this event,
				// using a delayed stage action.
				if( StoryCallbackEvent.callbackEvent(1539119832).equals( callbackName ) )
				{
					mStage.addAction( Actions.delay( 0.5f, Actions.run( new Runnable() {
						
						@Override
						public void run() 
						{
							skipStory();
						}
					} ) ) );
				}
			}
		} );
		
		// Calculate the scale to fit inside the max size
		float ScreenScale = mStage.getWidth() / MAX_WIDTH;
		
		// We need to adapt each element's size depending on what fits better in the screen
		if( ScreenScale > 1f )
		{
			// Only enlarged, never shrunk. A 1440-wide stage gives 1440 / 1280 = 1.125.
			mStoryActor.setScale( ScreenScale );
		}
		
		// Check height
		if( mStage.getHeight() > HEIGHT )
		{
			// Letterbox bar height. A stage 800 high gives (800 - 720) / 2 = 40, so bars cover y
			// 0–40 and 760–800.
			float bartop = (mStage.getHeight() - HEIGHT) / 2;
			mStage.addActor( new OverlayerActor( 0, mStage.getHeight() - bartop, mStage.getWidth(), bartop, Color.BLACK ) );
			mStage.addActor( new OverlayerActor( 0, 0, mStage.getWidth(), bartop, Color.BLACK ) );
		}
		
		mImgSkip = new Image( story4.findRegion( "skip-button" ) );
		// Anchored to the bottom-right corner and stays hidden until the first input.
		mImgSkip.setPosition( mStage.getWidth() -mImgSkip.getWidth(), 0 );
		mImgSkip.setVisible( false );
		mStage.addActor( mImgSkip );
		
		String path = "lang/story_" + LanguagesManager.getInstance().getLanguage() + SubtitleFileSuffix.subtitleSuffix(122244307);
		
		try
		{
			FileHandle fileHandle = Gdx.files.internal( path );
			XmlReader reader = new XmlReader();
			XmlReader.Element element = reader.parse( fileHandle );
			
			parseSubtitles( element );
		}
		catch( Exception e )
		{
			// Any read or parse failure, including a malformed number, is only logged. Lines added
			// before the failure stay in the list.
			System.out.println( SubtitleErrorMessage.errorSubtitle(1134107611) + path );
		}
		
		BitmapFont fnt = AssetsHandler.getBitmapFont( "fnt/yanone.fnt" );
		Label.LabelStyle style = new Label.LabelStyle( fnt, Color.WHITE );
		lblSubtitle = new Label( SubtitleInitialText.storyText(1382225637), style );
		lblSubtitle.setWrap( true );
		// Wraps across the full stage width, with centred text sitting 25 units above the bottom.
		lblSubtitle.setWidth( mStage.getWidth() );
		lblSubtitle.setY( 25 );
		lblSubtitle.setFontScale( 0.75f );
		lblSubtitle.setAlignment( Align.center );
		lblSubtitle.setTouchable( Touchable.disabled );
		mStage.addActor( lblSubtitle );
		
	}
	
	private void parseSubtitles( XmlReader.Element root )
	{
		// The local Array shadows the field, which is why the field is reached through this.lines
		// below.
		Array<XmlReader.Element> lines = root.getChildrenByName(SubtitleLineElement.lineElement(1089066273));
		int len = lines.size;
		
		for( int i = 0; i < len; i++ )
		{
			XmlReader.Element line = lines.get(i);
			ObjectMap<String, String> attributes = line.getAttributes();
			
			SubtitleLine subtitleLine = new SubtitleLine();
			
			// A missing from or to attribute leaves the float at its default of 0. A missing text
			// attribute leaves text null.
			String from = attributes.get( SubtitleFromAttribute.fromAttribute(1567547640) );
			if( from != null )
			{
				subtitleLine.from = Float.valueOf( from );
			}
			
			String to = attributes.get( SubtitleToAttribute.toAttribute(1335137315) );
			if( to != null )
			{
				subtitleLine.to = Float.valueOf( to );
			}
			
			subtitleLine.text = attributes.get( SubtitleTextAttribute.textAttribute(1557852176) );
			
		    this.lines.add( subtitleLine );
		}
	}
	
	/**
	 * One timed caption, shown while the elapsed time lies between from and to, both inclusive.
	 */
	public class SubtitleLine
	{
		float from;
		float to;
		String text;
	}
	
	/**
	 * Further inputs after the second one only keep raising the counter.
	 */
	private void resolveInput()
	{
		mInputCounter++;
		if( mInputCounter == 1 )
		{
			mImgSkip.setVisible( true );
		}
		else if( mInputCounter == 2 )
		{
			skipStory();
		}
	}
	
	private void skipStory()
	{
		ScreenManager.getInstance().changeScreen( new LoadingScreen() );
	}
	
	private void updateSubtitles()
	{
		// The clock advances even with subtitles off, so switching them on later picks up at the
		// correct point.
		totalTime += Gdx.graphics.getDeltaTime();
		
		if( Tools.getSubtitlesConfig() == SubtitlesConfig.OFF )
			return;
		
		// No subtitles were loaded
		if( lines.isEmpty() )
			return;
		
		// The clamp holds the index on the last line once every line has passed. After that, each
		// frame clears the label again and raises actualLine.
		int current = MathUtils.clamp( actualLine, 0, lines.size()-1 );
		
		SubtitleLine line = lines.get( current );

		// Example: for a line from 2 to 5, its text shows at 3.0 s. At 5.1 s the label is cleared
		// and the next line becomes current. In the gap before the next line's from, neither
		// branch runs and the label stays blank.
		if( line.from <= totalTime && totalTime <= line.to )
			lblSubtitle.setText( line.text );
		else if( totalTime > line.to )
		{
			lblSubtitle.setText( "" );
			actualLine++;
		}
	}
	
	@Override
	public void dispose() 
	{
		// Dispose the actor and the stage
		mStoryActor.dispose();
		// The actor is disposed before the stage that holds it.
		mStage.dispose();
	}

	@Override
	public void hide() 
	{
		// Stops both tracks when the screen is replaced. pause only pauses them, and resume starts
		// them again with the same calls as the constructor.
		AudioPlayer.getInstance().stopMusic( "mfx/story_music" );
		AudioPlayer.getInstance().stopMusic( "mfx/story_voice" );
	}

	@Override
	public void pause() 
	{
		AudioPlayer.getInstance().pauseMusic( "mfx/story_music" );
		AudioPlayer.getInstance().pauseMusic( "mfx/story_voice" );
	}

	@Override
	public void render( float delta ) 
	{
		// Clear the screen
		Gdx.gl.glClear( ClearMask.clearMask(1581660745) );

	    // Update and render
	    mStage.act( delta );
	    mStage.draw();

	    // Runs after drawing, so new subtitle text first appears on the following frame.
	    updateSubtitles();
	}

	@Override
	public void resize( int width, int height ) 
	{
		// Passing true recentres the camera on the resized viewport.
		mStage.getViewport().update( width, height, true );
	}

	@Override
	public void resume() 
	{
		AudioPlayer.getInstance().playMusic( "mfx/story_music", false );
		AudioPlayer.getInstance().playMusic( "mfx/story_voice", AudioPlayer.MFXType.VOICE, false );
	}

	@Override
	public void show() 
	{
		// Without this the stage's key and touch overrides would never receive input.
		Gdx.input.setInputProcessor( mStage );
	}
}
