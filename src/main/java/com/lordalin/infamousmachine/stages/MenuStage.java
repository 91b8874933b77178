/*
 * Builds and drives the main menu. It lays out a two-part background stretched to the viewport
 * height, three large menu buttons with text labels, three small top-right buttons with hover
 * captions, and, on Android, a sign-in toggle and an achievements button. Each large button holds
 * its Label as user object, and each Label holds its rest position, so one shared listener can
 * nudge the label while pressed and dispatch on the button name. Every navigation hands the owning
 * MenuScreen a new stage. The sign-in buttons are found again by name, so createGooglePlayButtons
 * must run before updateGooglePlayButtons or signOutGooglePlay.
 */
package com.lordalin.infamousmachine.stages;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.lordalin.infamousmachine.screens.MenuScreen;
import com.lordalin.infamousmachine.util.AchievementManager;
import com.lordalin.infamousmachine.util.AssetsHandler;
import com.lordalin.infamousmachine.util.AudioPlayer;
import com.lordalin.infamousmachine.util.LanguagesManager;
import com.lordalin.infamousmachine.util.OSManager;
import com.lordalin.infamousmachine.util.Tools;

import java.util.Locale;

import unnamed.SymbolStrings;
import unnamed.StringIndexBridgeTwentyFive;
import unnamed.RmsStringLookup08;
import unnamed.RmsStringLookup23;
import unnamed.TextLookup094;
import unnamed.WalnutLabel;
import unnamed.CedarLabel;
import unnamed.RhoNames;
import unnamed.MenuLabelKeys;
import unnamed.SignedInLabelKeys;
import unnamed.StringLookup289;
import unnamed.LabelLookup132;
import unnamed.PreferencesNames;
import unnamed.TextRefPi;
import unnamed.TextRefSigma;
import unnamed.TextRefTau;
import unnamed.StringPoolAccessor17;
import unnamed.StringPoolAccessor27;
import unnamed.TextLookup197;
import unnamed.CreditsRegionNames;
import unnamed.LookupPine;
import unnamed.HiddenPicsButtonUserKeys;
import unnamed.ResolverAdapter30;
import unnamed.StringSlot072;
import unnamed.IndexedStringAccessor022;
import unnamed.IndexedStringAccessor112;
import unnamed.AchievementsButtonKeys;
import unnamed.StringAccessor186;
import unnamed.ChaptersButtonRegionKeysAlt;
import unnamed.StringSlot064;
import unnamed.IndexedTextAdapter3;
import unnamed.IndexedTextAdapter30;

/**
 * All actors are added in the constructor; after that, work happens only through input callbacks
 * and updateGooglePlayButtons.
 */
public class MenuStage extends Stage {

	private static final String BTN_GPLAY = "btn_gplay";
	private static final String BTN_ACHIVEMENTS = "btn_achivements";
	
	/**
	 * Owning screen; each navigation action passes it a replacement stage built with this same
	 * screen.
	 */
	private MenuScreen mScreen;
	/**
	 * Shared by the three large menu buttons. It relies on the wiring in createElements: the
	 * listener actor's user object is a Label, and that Label's user object is a Vector2 rest
	 * position. A button lacking either would fail the casts.
	 */
	private ClickListener mButtonListener = new ClickListener() {
		
		@Override
		public boolean touchDown (final InputEvent event, final float x, final float y, final int pointer, final int button) {
			// ClickListener's own touchDown returns false when it declines to track the touch, for
			// example while a press is already active; the label then stays put and the event is
			// not claimed.
			if (!super.touchDown(event, x, y, pointer, button)) return false;

			final Actor ac = event.getListenerActor();
			final Label label = (Label) ac.getUserObject();
			buttonDown(label);
			
			return true;
		}
		
		@Override
		public void touchDragged(final InputEvent event, final float x, final float y, final int pointer) {
			
			// The cast assumes only ImageButtons carry this listener. isOver tells whether the
			// dragged pointer is still over the button, so dragging off restores the label and
			// dragging back presses it again.
			final ImageButton button = (ImageButton) event.getListenerActor();
			final Label label = (Label) button.getUserObject();
			
			if(!button.isOver()){
				buttonUp(label);
			}else{
				buttonDown(label);
			}
			// Calling super keeps ClickListener's pressed and over tracking current, which decides
			// whether clicked fires on release.
			super.touchDragged(event, x, y, pointer);
		}
		
		@Override
		public void touchUp (final InputEvent event, final float x, final float y, final int pointer, final int button) {

			final Actor ac = event.getListenerActor();
			final Label label = (Label) ac.getUserObject();
			// The label is reset on every release, whether or not the release becomes a click.
			buttonUp(label);
			super.touchUp(event, x, y, pointer, button);
		}
		
		@Override
		public void clicked(InputEvent event, float x, float y) {
			
			final Actor ac = event.getListenerActor();
			
			// The sound plays before dispatch, so a button whose name matches none of the three
			// branches still clicks audibly but does nothing else.
			AudioPlayer.getInstance().playSound("sfx/ui_click");
			
			// Dispatch compares against the names set on the buttons in createElements; a name
			// that no longer matches one of these literals leaves that button inert.
			if("play".equals(ac.getName())){
				goToChapters();
			}else if("settings".equals(ac.getName())){
				mScreen.setMainStage(new SettingsStage(mScreen));
			}else if("quit".equals(ac.getName())){
				exitApp();
			}
		}

	};
	
	
	
	public MenuStage(MenuScreen screen) {
		// Height stays at BASELINE_HEIGHT while width may stretch from BASELINE_WIDTH up to
		// MAX_WIDTH, so getWidth() in the builders follows the device aspect ratio.
		super(new ExtendViewport(Tools.BASELINE_WIDTH, Tools.BASELINE_HEIGHT, Tools.MAX_WIDTH, Tools.BASELINE_HEIGHT));
		mScreen = screen;
		
		// The background is added first so it draws beneath everything else, since a Stage draws
		// actors in insertion order.
		createBackground();
		createElements();
	}

	/**
	 * Método encargado de desplazar la etiqueta de un botón al estar pulsado.
	 * @param label Etiqueta del botón.
	 */
	private void buttonDown(Label label){
		
		// The press offset is +7 in x and -5 in y from the stored rest position. For example, a
		// rest position of (500, 443) becomes (507, 438), so the text follows the pressed button
		// art.
		final Vector2 p = (Vector2) label.getUserObject();
		label.setPosition(p.x + 7, p.y - 5);
	}
	
	/**
	 * Método encargado de devolver la etiqueta de un botón a su posición al dejarlo de pulsar.
	 * @param label Etiqueta del botón.
	 */
	private void buttonUp(Label label){
		
		final Vector2 p = (Vector2) label.getUserObject();
		// Restores the exact stored position, so repeated down and up calls never accumulate
		// drift.
		label.setPosition(p.x, p.y);
	}
	
	/**
	 * Método encargado de iniciar o cerrar la sesión de google play según el estado de la conexión.
	 */
	private void clickGooglePlayButton(){
		// Toggles on the current state. Signing in only starts the request here and leaves the
		// buttons unchanged, while signing out also clears the stored flag and updates the buttons
		// immediately.
		final AchievementManager achievementManager = OSManager.getInstance().getAchievementManager();
		if(!achievementManager.isSignIn()){
			achievementManager.signIn();
		}else{
			achievementManager.signOut();
			signOutGooglePlay();
		}
	}
	
	/**
	 * Método encargado de pintar el fondo del escenario.
	 */
	private void createBackground(){
		
		final float height = getHeight();
		// Each image is forced to at least half the stage width and exactly the stage height;
		// images already wider than half keep their own width.
		final float width = getWidth() / 2;
		
		Image background;
		TextureAtlas textureAtlas;
		Group group = new Group();
		
		textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_1.atlas");
		background = new Image(textureAtlas.findRegion("bg-1"));
		background.setHeight(height);
		if(width > background.getWidth()) background.setWidth(width);
		group.addActor(background);
		// The second image starts where the first ends, forming one horizontal strip.
		final float firstRight = background.getRight();
		
		textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_bg_2.atlas");
		background = new Image(textureAtlas.findRegion("bg-2"));
		background.setHeight(height);
		if(width > background.getWidth()) background.setWidth(width);
		background.setPosition(firstRight, 0);
		group.addActor(background);
		
		// Centers the strip with offset = (stage width − strip right edge) / 2. With a stage 1920
		// wide and two images 1000 wide, the strip ends at 2000 and the group sits at x = -40,
		// cropping 40 on each side. The strip is never narrower than the stage, so the offset is
		// zero or negative.
		group.setPosition((getWidth() - background.getRight()) / 2, 0);
		addActor(group);
	}
	
	/**
	 * Método encargado de crear todos componentes para la interacción con el jugador.
	 */
	private void createElements(){
		
		Image image;
		ImageButton button;
		
		final LanguagesManager lang = LanguagesManager.getInstance();
		final TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_elements.atlas");
		
		final BitmapFont font = AssetsHandler.getBitmapFont("fnt/noveey_100.fnt");
		final Label.LabelStyle style = new Label.LabelStyle(font, Color.WHITE);
		
		final boolean isIOS = Gdx.app.getType() == Application.ApplicationType.iOS;
		// On iOS the top image and the first two buttons move down 100 units, and the third button
		// and its label are left off the stage.
		final float yAdj = isIOS ? 100 : 0;
		
		// Imagen superior.
		TextureRegion textureRegion = textureAtlas.findRegion(IndexedTextAdapter3.decode(2125430009));
		image = new Image(textureRegion);
		// Horizontally centered, with its bottom at y 625 (525 on iOS).
		image.setPosition((getWidth() / 2) - (image.getWidth() / 2), 625 - yAdj);
		addActor(image);
		
		// Primer botón del menú.
		TextureRegion textureUpButton = textureAtlas.findRegion(ChaptersButtonRegionKeysAlt.decode(1512043255));
		TextureRegion textureDownButton = textureAtlas.findRegion(CedarLabel.decode(307561187));
		
		button = new ImageButton(new TextureRegionDrawable(textureUpButton), new TextureRegionDrawable(textureDownButton));
		
		button.setName(WalnutLabel.decode(1060619041));
		button.setPosition((getWidth() / 2) - (button.getWidth() / 2), 420 - yAdj);
		button.addListener(mButtonListener);
		addActor(button);
		// References are kept because the button variable is reused, and the labels are positioned
		// from each button later.
		final ImageButton firstButton = button;
		
		// Segundo botón del menú.
		textureUpButton = textureAtlas.findRegion(IndexedStringAccessor112.decode(1624211753));
		textureDownButton = textureAtlas.findRegion(StringPoolAccessor17.decode(218401814));
		
		button = new ImageButton(new TextureRegionDrawable(textureUpButton), new TextureRegionDrawable(textureDownButton));
		
		button.setName(StringIndexBridgeTwentyFive.decode(1897443640));
		button.setPosition((getWidth() / 2) - (button.getWidth() / 2), 250 - yAdj);
		button.addListener(mButtonListener);
		addActor(button);
		final ImageButton secondButton = button;
		
		// Tercer botón del menú (no se muestra en iOS).
		textureUpButton = textureAtlas.findRegion(StringAccessor186.decode(1017030718));
		textureDownButton = textureAtlas.findRegion(ResolverAdapter30.decode(1676138411));
		
		button = new ImageButton(new TextureRegionDrawable(textureUpButton), new TextureRegionDrawable(textureDownButton));
		
		button.setName(IndexedStringAccessor022.decode(188398918));
		// Fixed y of 80 with no iOS adjustment, since this button is only put on the stage off
		// iOS.
		button.setPosition((getWidth() / 2) - (button.getWidth() / 2), 80);
		button.addListener(mButtonListener);
		// Built and labelled on every platform, but only attached off iOS; an actor not on the
		// stage receives no input.
		if(!isIOS) addActor(button);
		final ImageButton thirdButton = button;
		
		// Etiqueta del primer botón.
		String text = lang.getString(MenuLabelKeys.decode(369297429)).toUpperCase(Locale.ROOT);	
		Label label = new Label(text, style);
		// The label box matches the button, raised by 23 and narrowed by 25 from the right, so the
		// centered text sits slightly left of and above the button's middle.
		label.setBounds(firstButton.getX(), firstButton.getY() + 23, firstButton.getWidth() - 25, firstButton.getHeight());
		label.setFontScale(0.9f);
		label.setAlignment(Align.center);
		// Labels are added after their buttons and so lie on top of them; without disabling touch
		// they would catch the touches meant for the buttons underneath.
		label.setTouchable(Touchable.disabled);
		// Stores the rest position read back by buttonDown and buttonUp. It must be set after
		// setBounds so it holds the final coordinates.
		label.setUserObject(new Vector2(label.getX(), label.getY()));
		firstButton.setUserObject(label);
		addActor(label);
		
		// Etiqueta del segundo botón.
		text = lang.getString(RmsStringLookup08.decode(302543370)).toUpperCase(Locale.ROOT);		
		label = new Label(text, style);		
		label.setBounds(secondButton.getX(), secondButton.getY() + 23, secondButton.getWidth() - 25, secondButton.getHeight());
		label.setFontScale(0.9f);
		label.setAlignment(Align.center);
		label.setTouchable(Touchable.disabled);
		label.setUserObject(new Vector2(label.getX(), label.getY()));
		secondButton.setUserObject(label);
		addActor(label);
		
		// Etiqueta del tercer botón.
		text = lang.getString(IndexedTextAdapter30.decode(1818265190)).toUpperCase(Locale.ROOT);		
		label = new Label(text, style);		
		label.setBounds(thirdButton.getX(), thirdButton.getY() + 23, thirdButton.getWidth() - 25, thirdButton.getHeight());
		label.setFontScale(0.9f);
		label.setAlignment(Align.center);
		label.setTouchable(Touchable.disabled);
		label.setUserObject(new Vector2(label.getX(), label.getY()));
		thirdButton.setUserObject(label);
		if(!isIOS) addActor(label);
		
		// Hover caption shared by the three top-right buttons, whose user object is a language key
		// string rather than a Label. enter translates the key and shows it on the cursor overlay;
		// exit clears it.
		final InputListener listener = new InputListener(){
			
			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				
				final Actor button = event.getListenerActor();
				final String text = LanguagesManager.getInstance().getString((String) button.getUserObject());
				
				CursorStage.getInstance().setLabel(text);
			}

			@Override
			public void exit(InputEvent event, float x, float y, int pointer, Actor fromActor) {

				CursorStage.getInstance().cleanLabel();
			}
		};
		
		// Botón página oficial discord.
		textureUpButton = textureAtlas.findRegion(LabelLookup132.decode(1901315840));
		textureDownButton = textureAtlas.findRegion(TextLookup094.decode(181523009));
		
		button = new ImageButton(new TextureRegionDrawable(textureUpButton), new TextureRegionDrawable(textureDownButton));
		// The top-right row is positioned from the right and top edges (460, 300 and 150 in from
		// the right), so it tracks the extended viewport width.
		button.setPosition(getWidth() - 460, getHeight() - 150);
		button.setUserObject(LookupPine.decode(486255405));
		button.addListener(listener);
		button.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				AudioPlayer.getInstance().playSound("sfx/ui_click");
				// Clears the caption set by enter before acting, since the click opens something
				// else or leaves this stage.
				CursorStage.getInstance().cleanLabel();
				// Opens the community page through the platform's URI handler; the menu itself
				// stays as it is.
				Gdx.net.openURI("https://discord.gg/example");
			}
		});
		addActor(button);
		
		// Botón imágenes ocultas.
		textureUpButton = textureAtlas.findRegion(RhoNames.decode(1241171306));
		textureDownButton = textureAtlas.findRegion(StringLookup289.decode(770364930));
		
		button = new ImageButton(new TextureRegionDrawable(textureUpButton), new TextureRegionDrawable(textureDownButton));
		button.setPosition(getWidth() - 300, getHeight() - 150);
		button.setUserObject(HiddenPicsButtonUserKeys.decode(1820536546));
		button.addListener(listener);
		button.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				AudioPlayer.getInstance().playSound("sfx/ui_click");
				CursorStage.getInstance().cleanLabel();
				// Replaces this menu with the hidden-pictures stage on the same screen.
				mScreen.setMainStage(new HiddenPicsStages(mScreen));
			}
		});
		addActor(button);
		
		// Botón créditos.
		textureUpButton = textureAtlas.findRegion(TextRefTau.decode(246634168));
		textureDownButton = textureAtlas.findRegion(CreditsRegionNames.decode(2099587258));
		
		button = new ImageButton(new TextureRegionDrawable(textureUpButton), new TextureRegionDrawable(textureDownButton));
		button.setPosition(getWidth() - 150, getHeight() - 155);
		button.setUserObject(TextRefPi.decode(61562212));
		button.addListener(listener);
		button.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				AudioPlayer.getInstance().playSound("sfx/ui_click");
				CursorStage.getInstance().cleanLabel();
				showCredits();
			}
		});
		addActor(button);
		
		// The sign-in and achievement buttons exist only on Android; on other platforms the actors
		// that the update methods look up are never created.
		if(Gdx.app.getType() == Application.ApplicationType.Android){
			
			createGooglePlayButtons();
		}
	}
	
	/**
	 * Método encargado de crear los botones necesarios para la conexión con google play.
	 */
	private void createGooglePlayButtons(){
		
		final BitmapFont font = AssetsHandler.getBitmapFont("fnt/yanone.fnt");
		final Label.LabelStyle style = new Label.LabelStyle(font, Color.WHITE);
		
		final TextureAtlas textureAtlas = AssetsHandler.getTextureAtlas("gfx/hidef/menu_elements.atlas");
		final TextureRegion t1 = textureAtlas.findRegion(StringSlot064.decode(768452424));
		final TextureRegion t2 = textureAtlas.findRegion(RmsStringLookup23.decode(1624892584));
		
		final ImageTextButton.ImageTextButtonStyle imageTextButton = new ImageTextButton.ImageTextButtonStyle(
				new TextureRegionDrawable(t1),
				new TextureRegionDrawable(t2),
				null,
				font
		);
		
		// Starts with empty text; the updateGooglePlayButtons call at the end of this method fills
		// it in according to the sign-in state.
		final ImageTextButton gPlayButton = new ImageTextButton("", imageTextButton);
		// updateGooglePlayButtons and signOutGooglePlay find this button through findActor by this
		// name.
		gPlayButton.setName(StringSlot064.decode(768452424));
		// Top padding of 125 and right padding of 15 push the text below the button's image area.
		gPlayButton.getLabelCell().pad(125, 0, 0, 15);
		gPlayButton.setPosition(80, getHeight() - 155);
		gPlayButton.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				clickGooglePlayButton();
			}
		});
		addActor(gPlayButton);
		
		// Botón achivements.
		TextureRegion textureUpButton = textureAtlas.findRegion(TextRefSigma.decode(847452115));
		TextureRegion textureDownButton = textureAtlas.findRegion(TextLookup197.decode(1907914687));
		
		
		ImageButton button = new ImageButton(
				new TextureRegionDrawable(textureUpButton),
				new TextureRegionDrawable(textureDownButton)
				);
		
		button.setName(AchievementsButtonKeys.decode(85998072));
		// Sits under the sign-in button, 380 below the top; its visibility follows the sign-in
		// state.
		button.setPosition(90, getHeight() - 380);
		button.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				OSManager.getInstance().getAchievementManager().showAchivements();
			}
			
		});
		addActor(button);
		
		// Must come after both addActor calls, because it looks the buttons up from the stage
		// root.
		updateGooglePlayButtons();
	}
	
	/**
	 * Método encargado de salir del juego.
	 */
	private void exitApp(){
		// Gdx.app.exit schedules the application to close rather than stopping it on the spot.
		Gdx.app.exit();
	}
	
	/**
	 * Método encargado de pasar a la selección de niveles.
	 */
	private void goToChapters(){
		mScreen.setMainStage(new ChaptersStage(mScreen));
	}
	
	/**
	 * Método encargado de pasar a la pantalla de créditos.
	 */
	private void showCredits(){
		mScreen.setMainStage(new CreditsStage(mScreen));
	}
	
	/**
	 * Método encargado de cerrar la conexión con google play.
	 */
	private void signOutGooglePlay(){
		
		// Writes false under this preferences entry so the signed-out state survives restarts;
		// flush persists it right away.
		final Preferences prefs = Gdx.app.getPreferences(PreferencesNames.decode(1180521125));
		prefs.putBoolean(StringPoolAccessor27.decode(1743151231), false);
		prefs.flush();
		
		final LanguagesManager lang = LanguagesManager.getInstance();
		// Same lookups as updateGooglePlayButtons. They succeed here because this path is reached
		// only from the Android sign-in button.
		final ImageTextButton gPlayButton = (ImageTextButton) getRoot().findActor(StringSlot064.decode(768452424));
		final ImageButton achivementButton = (ImageButton) getRoot().findActor(AchievementsButtonKeys.decode(85998072));
		
		// Mirrors the signed-out branch of updateGooglePlayButtons without asking the manager
		// again.
		gPlayButton.setText(lang.getString(SymbolStrings.decode(1333595453)));
		achivementButton.setVisible(false);
		
	}

	@Override
	public boolean keyDown(int keyCode) {
		
		// The key code from StringSlot072.decode opens the chapters, and the back key exits. super
		// still runs, so focused actors and stage listeners also receive the key.
		if(keyCode == StringSlot072.decode(404023274)) goToChapters();
		else if(keyCode == Keys.BACK) exitApp();
		
		return super.keyDown(keyCode);
	}
	
	/**
	 * Método encargado de actualizar los botones de google play según el estado de la conexión.
	 */
	public void updateGooglePlayButtons(){
		
		final LanguagesManager lang = LanguagesManager.getInstance();
		final ImageTextButton gPlayButton = (ImageTextButton) getRoot().findActor(StringSlot064.decode(768452424));
		final ImageButton achivementButton = (ImageButton) getRoot().findActor(AchievementsButtonKeys.decode(85998072));
		
		// When signed in, shows the signed-in text and the achievements button; when not, shows
		// the sign-in prompt and hides achievements.
		if(OSManager.getInstance().getAchievementManager().isSignIn()){
			gPlayButton.setText(lang.getString(SignedInLabelKeys.decode(554046400)));
			achivementButton.setVisible(true);
		}else{
			gPlayButton.setText(lang.getString(SymbolStrings.decode(1333595453)));
			achivementButton.setVisible(false);
		}
	}
}
