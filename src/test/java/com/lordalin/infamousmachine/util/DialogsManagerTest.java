/*
 * Tests how the subtitles setting changes the label DialogsManager builds for a line. With OFF the
 * label stays hidden, fires its end callback and removes itself. With MANUAL it shows and stays. A
 * HUD line with no text is accepted without error. The test runs inside a real LWJGL3 application
 * so assets can load, gathers every event in one log, and checks the whole sequence after the
 * application has exited.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lordalin.infamousmachine.enums.PointerState;
import com.lordalin.infamousmachine.enums.SubtitlesConfig;
import com.lordalin.infamousmachine.model.Line;
import com.lordalin.infamousmachine.stages.GameStage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Needs GL for the font, so it runs on the LWJGL3 backend (under Xvfb). */
public class DialogsManagerTest {

	/**
	 * Shared by play and the test, so one assertion covers the order of all callbacks and states
	 * across both settings.
	 */
	private final List<String> log = new ArrayList<String>();

	/** Shows a line under the given setting, logging its callbacks and the label's state midway and at the end. */
	private void play(SubtitlesConfig config) {
		Tools.setSubtitlesConfig(config);
		Line line = new Line();
		line.value = "Hi";
		line.textTime = 1;
		Label label = DialogsManager.getInstance().getLabel(line, l -> log.add("start"), l -> log.add("end"));
		Group group = new Group();
		group.addActor(label);
		// Each act advances the label's actions by one second. In the expected log, start comes
		// before the midway check and end after it.
		group.act(1);
		group.act(1);
		log.add(config + (label.isVisible() ? " shown" : " hidden"));
		group.act(1);
		group.act(1);
		// Under OFF the label is expected to have removed itself by now. Under MANUAL it stays and
		// end is never logged.
		log.add(label.hasParent() ? "kept" : "removed");
	}

	@Test
	public void theSubtitlesSettingDecidesWhetherALineShowsAndEnds() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(64, 64);
		config.disableAudio(true);
		// Preferences go to the .prefs-tests/ folder that HeadlessGdx also uses.
		config.setPreferencesConfig(".prefs-tests/", Files.FileType.External);
		// The Lwjgl3Application constructor runs create and the main loop until exit, so the
		// assertion below sees the finished log.
		new Lwjgl3Application(new ApplicationAdapter() {
			@Override
			public void create() {
				try {
					AssetsHandler.init();
					AssetsHandler.loadGenericAssets();
					while (!AssetsHandler.update());
					GameStage.mPointerState = PointerState.ENABLED;
					play(SubtitlesConfig.OFF);
					play(SubtitlesConfig.MANUAL);
					Line hudLine = new Line();
					hudLine.onHUD = true;
					// This call has null callbacks and no text, so only the absence of an
					// exception is checked, which the next log entry records.
					DialogsManager.getInstance().getLabel(hudLine, null, null);
					log.add("HUD line without text");
					// Leaves the setting at AUTOMATIC after the OFF and MANUAL runs changed it.
					Tools.setSubtitlesConfig(SubtitlesConfig.AUTOMATIC);
					AssetsHandler.dispose();
				} finally {
					// In finally so that a failure still ends the application loop, letting the
					// test reach its assertion and fail instead of hanging.
					Gdx.app.exit();
				}
			}
		}, config);

		assertEquals("[start, OFF hidden, end, removed, start, MANUAL shown, kept, HUD line without text]", log.toString());
	}
}
