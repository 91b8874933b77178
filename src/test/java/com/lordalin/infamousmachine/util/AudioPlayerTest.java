/*
 * Tests that AudioPlayer volumes saved through one instance are read back by the next getInstance
 * after dispose, and that resetVolumes sets music, sound and voice to 0.5. setUp empties the test
 * preferences, so nothing saved earlier leaks in.
 */
package com.lordalin.infamousmachine.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class AudioPlayerTest {

	@Before
	public void setUp() {
		HeadlessGdx.start();
	}

	@Test
	public void savedVolumesOutliveThePlayerUntilReset() {
		AudioPlayer player = AudioPlayer.getInstance();
		player.saveMusicVolume(1f);
		player.saveSoundVolume(0.8f);
		player.saveVoiceVolume(0.1f);
		player.dispose();

		player = AudioPlayer.getInstance();
		// MUSIC is expected to read 0.4 for a saved 1, while AMBIENCE follows the saved sound
		// volume of 0.8 unchanged.
		assertEquals(0.4f, player.getVolumeFromType(AudioPlayer.MFXType.MUSIC), 1e-6);
		assertEquals(0.8f, player.getVolumeFromType(AudioPlayer.MFXType.AMBIENCE), 1e-6);
		assertEquals(0.1f, player.getVolumeFromType(AudioPlayer.MFXType.VOICE), 1e-6);

		player.resetVolumes();
		assertEquals(0.5f, player.getMusicVolume(), 0);
		assertEquals(0.5f, player.getSoundVolume(), 0);
		assertEquals(0.5f, player.getVoiceVolume(), 0);
	}
}
