/*
 * Plays, tracks and fades music, sound effects and voice clips, with the three volumes stored as
 * preferences in the "iMachine" store. Music and shared sounds come from AssetsHandler by key,
 * while each voice gets its own Sound loaded from a file and disposed when stopped. Several maps
 * and one list record what is playing: its type, instance id, running fade and pending fade-out.
 * pauseAll and resumeAll walk those records. Fades run as tweens on a private TweenManager, so no
 * fade moves or fires its callback unless updateTween is called with the frame delta.
 */
package com.lordalin.infamousmachine.util;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.lordalin.infamousmachine.enums.AudioExtension;
import com.lordalin.infamousmachine.music.FadeMusic;
import com.lordalin.infamousmachine.music.MusicTweenAccessor;
import com.lordalin.infamousmachine.music.VoiceWrap;

import java.util.HashMap;

public class AudioPlayer {

    private static final String key_mfx_volume = "mfx_volume";
    private static final String key_vfx_volume = "vfx_volume";
    private static final String key_sfx_volume = "sfx_volume";

    private static final float MFX_VOLUME_DEFAULT = 0.5f;
    private static final float VFX_VOLUME_DEFAULT = 0.5f;
    private static final float SFX_VOLUME_DEFAULT = 0.5f;

    private static final float MFX_GAIN = 0.4f;

    public enum SFXType {
        SOUND, VOICE
    }

    public enum MFXType {
        MUSIC, AMBIENCE, VOICE
    }

    /**
     * Keys of music counted as playing, with the type that picks their volume; pause, resume and
     * volume lookups use only these keys.
     */
    private HashMap<String, MFXType> mMusicPlayList;
    /**
     * Keys with a running volume tween. Array allows duplicates and removeValue drops only the
     * first match, so each add needs its own removal before updateSurroundMusic works on that key
     * again.
     */
    private Array<String> mMusicFadesList;

    /**
     * Last instance id returned for each sound key; a new play of the same key replaces the
     * earlier id.
     */
    private HashMap<String, Long> mSoundPlayList;
    private HashMap<String, VoiceWrap> mVoicePlayList;
    /**
     * Pending fade-out or fade-to-pause tween per music key, kept so playMusic can cancel it.
     */
    private HashMap<String, Tween> mMusicFadeOutTweens;

    private TweenManager mTweenManager;

    private static AudioPlayer instance = null;

    /**
     * Creates the player on the first call; after dispose the next call builds a new one with
     * empty records.
     */
    public static AudioPlayer getInstance() {
        if(instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public AudioPlayer() {
        mMusicPlayList = new HashMap<String, AudioPlayer.MFXType>();
        mMusicFadesList = new Array<String>();
        mSoundPlayList = new HashMap<String, Long>();
        mVoicePlayList = new HashMap<String, VoiceWrap>();
        mMusicFadeOutTweens = new HashMap<String, Tween>();
        mTweenManager = new TweenManager();
    }

    public float getMusicVolume () {
        // Preferences are read on every call, so a saved change applies to the next volume lookup
        // without a restart.
        Preferences prefs = Gdx.app.getPreferences("iMachine");
        return prefs.getFloat(key_mfx_volume, MFX_VOLUME_DEFAULT);
    }

    public float getSoundVolume () {
        Preferences prefs = Gdx.app.getPreferences("iMachine");
        return prefs.getFloat(key_sfx_volume, SFX_VOLUME_DEFAULT);
    }

    public float getVoiceVolume () {
        Preferences prefs = Gdx.app.getPreferences("iMachine");
        return prefs.getFloat(key_vfx_volume, VFX_VOLUME_DEFAULT);
    }

    /**
     * MUSIC is scaled by MFX_GAIN, so the default 0.5 gives 0.2. AMBIENCE uses the sound volume.
     * VOICE, and also a null type, falls through to the voice volume.
     */
    public float getVolumeFromType(MFXType type) {
        return type == MFXType.MUSIC ? getMusicVolume() * MFX_GAIN :
               type == MFXType.AMBIENCE ? getSoundVolume() : getVoiceVolume();
    }

    /**
     * A key missing from mMusicPlayList gives a null type and so returns the voice volume.
     */
    private float getMusicVolume(String key) {
        MFXType type = mMusicPlayList.get(key);
        return getVolumeFromType(type);
    }

    public void saveMusicVolume (float volume) {
        Preferences prefs = Gdx.app.getPreferences("iMachine");
        prefs.putFloat(key_mfx_volume, volume);
        // flush writes the value to storage; without it the change may be lost.
        prefs.flush();
    }

    public void saveSoundVolume (float volume) {
        Preferences prefs = Gdx.app.getPreferences("iMachine");
        prefs.putFloat(key_sfx_volume, volume);
        prefs.flush();
    }

    public void saveVoiceVolume (float volume) {
        Preferences prefs = Gdx.app.getPreferences("iMachine");
        prefs.putFloat(key_vfx_volume, volume);
        prefs.flush();
    }

    public void resetVolumes() {
        saveMusicVolume(MFX_VOLUME_DEFAULT);
        saveSoundVolume(SFX_VOLUME_DEFAULT);
        saveVoiceVolume(VFX_VOLUME_DEFAULT);
    }

    /**
     * Plays a sound effect or voice effect with a given volume and returns a new sound id.
     * If the sound is loaded, it will return a valid id right away. Otherwise, it
     *  keeps retrying until playback starts.
     *  TODO: Make this a little more safe
     */
    private long waitForLoadCompleted(Sound sound, float volume) {
        // Sound.play returns -1 while the sound cannot start yet, so the loop retries. After each
        // failure it busy-waits 100,000,000 ns (0.1 s) on the calling thread. It returns only once
        // play yields another id.
        long id = -1;
        while (id == -1) {
            id = sound.play(volume);
            if (id == -1) {
                // wait a little and try again
                long startTime = TimeUtils.nanoTime();
                while (TimeUtils.nanoTime() - startTime < 100000000) {
                    // spin
                }
            }
        }
        return id;
    }

    public void playVoice(String voice) {
        playVoice(voice, false);
    }

    public void playVoice(String voice, boolean looping) {
        // Stopping first disposes any earlier Sound under the same name, so one voice name never
        // has two live Sounds.
        stopVoice(voice);
        float voiceVolume = getVoiceVolume();
        VoiceWrap wrap = new VoiceWrap();

        // Each call loads a new Sound from the voice name plus the VFX extension. This player owns
        // it until stopVoice or stopAllVoices disposes it.
        Sound sound = Gdx.audio.newSound(Gdx.files.internal(voice + AudioExtension.VFX));
        wrap.id = waitForLoadCompleted(sound, voiceVolume);
        wrap.sound = sound;
        sound.setLooping(wrap.id, looping);

        mVoicePlayList.put(voice, wrap);
    }

    public void stopVoice(String voice) {
        // Removing before stopping makes a second call for the same name do nothing.
        VoiceWrap wrap = mVoicePlayList.remove(voice);

        if (wrap != null && wrap.sound != null) {
            wrap.sound.stop();
            wrap.sound.dispose();
        }
    }

    public void stopAllVoices() {
        for (VoiceWrap wrap : mVoicePlayList.values()) {
            if (wrap != null && wrap.sound != null) {
                wrap.sound.stop();
                wrap.sound.dispose();
            }
        }
        mVoicePlayList.clear();
    }

    public void playSound(String sfx, boolean looping) {
        float sfxVolume = getSoundVolume();
        long id;

        // Sounds are shared assets from AssetsHandler and are not disposed here.
        Sound sound = AssetsHandler.getSound(sfx);

        if(looping) {
            id = sound.loop(sfxVolume);
        } else {
            id = sound.play(sfxVolume);
        }

        mSoundPlayList.put(sfx, id);
    }

    public void playSound(String sfx) {
        playSound(sfx, false);
    }

    public void stopSound(String sfx) {
        mSoundPlayList.remove(sfx);

        // Sound.stop without an id stops every instance of that sound, not only the one recorded.
        Sound sound = AssetsHandler.getSound(sfx);
        if (sound != null) {
            sound.stop();
        }
    }

    public void stopAllSounds() {
        Sound sound;
        for (String sfx : mSoundPlayList.keySet()) {
            sound = AssetsHandler.getSound(sfx);
            sound.stop();
        }
        mSoundPlayList.clear();
    }

    public void playMusic(final String key, MFXType type, boolean looping, float time) {
        // Killing a pending fade-out stops an earlier stopMusic or pauseMusic from silencing this
        // new playback when its tween ends.
        Tween fadeOutTween = mMusicFadeOutTweens.remove(key);
        if (fadeOutTween != null) {
            fadeOutTween.kill();
            mMusicFadesList.removeValue(key, true);
        }
        mMusicPlayList.put(key, type);

        float volume = getVolumeFromType(type);
        Music music = AssetsHandler.getMusic(key);
        music.setLooping(looping);
        // Playback starts at volume 0 and the tween below raises it. With time 0 the target volume
        // is reached only at the next updateTween.
        music.play();
        music.setVolume(0);

        // A non-looping track that ends is dropped from both records so resumeAll does not restart
        // it.
        music.setOnCompletionListener(new Music.OnCompletionListener() {
            @Override
            public void onCompletion(Music music0) {
                mMusicPlayList.remove(key);
                mMusicFadesList.removeValue(key, true);
            }
        });

        mMusicFadesList.add(key);
        Tween.to(new FadeMusic(music), MusicTweenAccessor.VOLUME, time)
                .target(volume)
                .setCallback(new TweenCallback() {

                    @Override
                    public void onEvent(int type, BaseTween<?> arg1) {
                        if ((type & TweenCallback.COMPLETE) != 0) {
                            mMusicFadesList.removeValue(key, true);
                        }
                    }
                })
                .start(mTweenManager);
    }

    /**
     * Each overload fills the missing arguments with MUSIC, looping true and time 0.
     */
    public void playMusic(final String key, boolean looping, float time) {
        playMusic(key, MFXType.MUSIC, looping, time);
    }

    public void playMusic(final String key, MFXType type, float time) {
        playMusic(key, type, true, time);
    }

    public void playMusic(final String key, float time) {
        playMusic(key, MFXType.MUSIC, true, time);
    }

    public void playMusic(final String key, MFXType type, boolean looping) {
        playMusic(key, type, looping, 0);
    }

    public void playMusic(final String key, boolean looping) {
        playMusic(key, MFXType.MUSIC, looping, 0);
    }

    public void playMusic(final String key, MFXType type) {
        playMusic(key, type, true, 0);
    }

    public void playMusic(final String key) {
        playMusic(key, MFXType.MUSIC, true, 0);
    }

    /**
     * Starts without a fade at the given volume and does not touch mMusicFadesList, so
     * updateSurroundMusic can adjust it at once.
     */
    public void playSurroundMusic(final String key, MFXType type, boolean looping, float volume) {
        mMusicPlayList.put(key, type);
        Music music = AssetsHandler.getMusic(key);
        music.setLooping(looping);
        music.setVolume(volume);
        music.play();

        music.setOnCompletionListener(new Music.OnCompletionListener() {
            @Override
            public void onCompletion(Music music0) {
                mMusicPlayList.remove(key);
            }
        });
    }

    public void playSurroundMusic(final String key, MFXType type) {
        // Both short forms start at volume 0, silent until updateSurroundMusic or
        // updateMusicVolume sets a volume.
        playSurroundMusic(key, type, true, 0);
    }

    public void playSurroundMusic(final String key) {
        playSurroundMusic(key, MFXType.MUSIC, true, 0);
    }

    public void updateMusicVolume(String key) {
        AssetsHandler.getMusic(key).setVolume(getMusicVolume(key));
    }

    /**
     * The target is relative to the stored type volume, not the current level. For MUSIC at the
     * 0.5 preference, scale 0.5 tweens to 0.1.
     */
    public void changeMusicVolume(final String key, float scale, float time) {
        float fromVolume = getMusicVolume(key);
        float toVolume = scale * fromVolume;
        final Music music = AssetsHandler.getMusic(key);
        mMusicFadesList.add(key);
        Tween.to(new FadeMusic(music), MusicTweenAccessor.VOLUME, time)
                .target(toVolume)
                .setCallback(new TweenCallback() {

                    @Override
                    public void onEvent(int type, BaseTween<?> arg1) {
                        if ((type & TweenCallback.COMPLETE) != 0) {
                            mMusicFadesList.removeValue(key, true);
                        }
                    }
                })
                .start(mTweenManager);
    }

    public void updateSurroundMusic(String key, float dist,
            float minDelay, float maxDelay,
            float disappearingEdge, float localWidth) {
        // Uses a volume range of 0 to 1.
        updateSurroundMusic(key, dist, 0, 1, minDelay, maxDelay, disappearingEdge, localWidth);
    }

    // Sets volume and pan from the distance to the left and right edges; skipped while a fade is running
    public void updateSurroundMusic(String key, float dist,
            float minVol, float maxVol,
            float minDelay, float maxDelay,
            float disappearingEdge, float localWidth) {
        if (mMusicFadesList.contains(key, true)) {
            return;
        }
        // Left band runs from minDelay - maxDelay up to minDelay. Its volume is clamped to
        // [minVol, maxVol] and its pan to [0, 0.5]. The right band runs from localWidth +
        // disappearingEdge to disappearingEdge, with pan clamped to [-0.5, 0].
        float distLeft = minDelay - maxDelay;
        float volLeft = MathUtils.clamp(Tools.scale(dist, distLeft, minDelay, minVol, maxVol), minVol, maxVol);
        float panLeft = MathUtils.clamp(Tools.scale(dist, distLeft, minDelay, 0.5f, 0), 0, 0.5f);
        float volRight = MathUtils.clamp(Tools.scale(dist, localWidth + disappearingEdge, disappearingEdge, minVol, maxVol), minVol, maxVol);
        float panRight = MathUtils.clamp(Tools.scale(dist, localWidth + disappearingEdge, disappearingEdge, -0.5f, 0), -0.5f, 0);

        // The quieter of the two edge volumes wins and is scaled by the key's stored type volume.
        // The two pans are summed into one value.
        float volume = Math.min(volLeft, volRight) * getMusicVolume(key);
        AssetsHandler.getMusic(key).setPan(panLeft + panRight, volume);
    }

    public void stopMusic(final String key, float time) {
        // Removed at once, so a resumeAll during the fade does not restart this track.
        mMusicPlayList.remove(key);
        final Music music = AssetsHandler.getMusic(key);

        mMusicFadesList.add(key);
        Tween stopTween = Tween.to(new FadeMusic(music), MusicTweenAccessor.VOLUME, time)
                .target(0)
                .setCallback(new TweenCallback() {

                    @Override
                    public void onEvent(int type, BaseTween<?> arg1) {
                        if ((type & TweenCallback.COMPLETE) != 0) {
                            // A later stopMusic or pauseMusic on the same key replaces the map
                            // entry. This identity check keeps an older tween's completion from
                            // removing the newer one.
                            if (mMusicFadeOutTweens.get(key) == arg1) {
                                mMusicFadeOutTweens.remove(key);
                            }
                            mMusicFadesList.removeValue(key, true);
                            // Stopping happens only when the fade completes, which needs
                            // updateTween calls.
                            music.stop();
                        }
                    }
                })
                .start(mTweenManager);
        // Stored after start so playMusic can kill this tween if the key is played again before
        // the fade ends.
        mMusicFadeOutTweens.put(key, stopTween);
    }

    public void stopMusic(String key) {
        mMusicPlayList.remove(key);
        AssetsHandler.getMusic(key).stop();
    }
    
    public void stopMusic(String... keys) {
        for(String key : keys) {
            mMusicPlayList.remove(key);
            AssetsHandler.getMusic(key).stop();
        }
    }
    
    /**
     * Same pattern as the timed stopMusic, but the track is paused at volume 0 when the fade
     * completes.
     */
    public void pauseMusic(final String key, float time) {
        mMusicPlayList.remove(key);
        final Music music = AssetsHandler.getMusic(key);

        mMusicFadesList.add(key);
        Tween pauseTween = Tween.to(new FadeMusic(music), MusicTweenAccessor.VOLUME, time)
                .target(0)
                .setCallback(new TweenCallback() {

                    @Override
                    public void onEvent(int type, BaseTween<?> arg1) {
                        if ((type & TweenCallback.COMPLETE) != 0) {
                            if (mMusicFadeOutTweens.get(key) == arg1) {
                                mMusicFadeOutTweens.remove(key);
                            }
                            mMusicFadesList.removeValue(key, true);
                            music.pause();
                        }
                    }
                })
                .start(mTweenManager);
        mMusicFadeOutTweens.put(key, pauseTween);
    }

    public void pauseMusic(String key) {
        mMusicPlayList.remove(key);
        AssetsHandler.getMusic(key).pause();
    }

    private void pauseAllMusic() {
        Music music;
        // Only keys in mMusicPlayList are paused, so tracks already stopped or paused through this
        // class stay as they are.
        for (String key : mMusicPlayList.keySet()) {
            music = AssetsHandler.getMusic(key);
            music.pause();
        }
    }

    private void resumeAllMusic() {
        Music music;
        float volume;
        for (String key : mMusicPlayList.keySet()) {
            // Volume is reset to the stored type volume before playing. This overrides any
            // surround or scaled level until the next update call.
            volume = getMusicVolume(key);
            music = AssetsHandler.getMusic(key);
            music.setVolume(volume);
            music.play();
        }
    }

    // Pauses all tracked sounds
    private void pauseAllSounds() {
        for (String sfx : mSoundPlayList.keySet()) {
            Sound s = AssetsHandler.getSound(sfx);
            s.pause();
        }
    }

    // Resumes all tracked sounds at the current sound volume
    private void resumeAllSounds() {
        long soundID;
        for (String sfx : mSoundPlayList.keySet()) {
            Sound s = AssetsHandler.getSound(sfx);
            // Only the last recorded id gets the new volume; resume() without an id resumes every
            // paused instance of the sound.
            soundID = mSoundPlayList.get(sfx);
            s.setVolume(soundID, getSoundVolume());
            s.resume();
        }
    }

    private void pauseAllVoices() {
        for (VoiceWrap wrap : mVoicePlayList.values()) {
            if (wrap != null && wrap.sound != null) {
                wrap.sound.pause();
            }
        }
    }

    private void resumeAllVoices() {
        for (VoiceWrap wrap : mVoicePlayList.values()) {
            if (wrap != null && wrap.sound != null) {
                // Voice volume is read again on resume, so a change saved while paused takes
                // effect.
                float voiceVolume = getVoiceVolume();
                wrap.sound.setVolume(wrap.id, voiceVolume);
                wrap.sound.resume();
            }
        }
    }

    /**
     * Music, then sounds, then voices; resumeAll follows the same order.
     */
    public void pauseAll() {
        pauseAllMusic();
        pauseAllSounds();
        pauseAllVoices();
    }

    public void resumeAll() {
        resumeAllMusic();
        resumeAllSounds();
        resumeAllVoices();
    }

    public void updateTween(float delta) {
        // Advances every fade started by this player and fires its completion callbacks; call it
        // with the frame delta.
        mTweenManager.update(delta);
    }

    public void dispose() {
        // Only the static reference is cleared. The next getInstance builds a fresh player with
        // empty records and its own TweenManager.
        instance = null;
    }
}
