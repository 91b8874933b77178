/*
 * Base of the Beethoven chapter's stages. Combining and using items get generic lines. On dispose,
 * every chapter track is stopped after the base stage has disposed.
 */
package com.lordalin.infamousmachine.stages.beethoven;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.lordalin.infamousmachine.stages.GameStage;
import com.lordalin.infamousmachine.util.AudioPlayer;

public class BeethovenStage extends GameStage {

	public BeethovenStage(String key, String pathsMapName, String shadowsMapName) {
		super(key, pathsMapName, shadowsMapName);
	}

	public BeethovenStage(String key, String pathsMapName, String shadowsMapName, String exitsMapName) {
		super(key, pathsMapName, shadowsMapName, exitsMapName);
	}

	@Override
	protected void combineElements(Actor element1, Actor element2) {
		// Only call generic code if both elements aren't the same
		if (!element1.equals(element2)) {
			startTalking("use.generic.2");
		}
	}

	/**
	 * Subclasses call this for uses they don't handle. Here, every pair gets the generic reply.
	 */
	protected void stageEventUse(Actor selectedElement, Actor tappedElement) {
		useGeneric();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Force stop every track this chapter plays
		AudioPlayer.getInstance().stopMusic("mfx/amb_general", "mfx/beethoven/alley_theme", "mfx/beethoven/amb_alley",
				"mfx/beethoven/amb_bar", "mfx/beethoven/bar_theme", "mfx/beethoven/insight",
				"mfx/beethoven/violin_lobby", "mfx/beethoven/violin_theater");
	}
}
