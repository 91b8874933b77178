/*
 * Holds one static libGDX AssetManager and, for each chapter, a map from asset path to asset type.
 * init must run before any other call. createChaptersMaps reads one XML list per chapter from
 * flist/ to fill the four maps. The load methods queue a chapter's entries, update is then called
 * until it returns true, and the getters return finished assets. The unload methods free only the
 * entries that have finished loading.
 */
package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.lordalin.infamousmachine.enums.AudioExtension;

import java.util.HashMap;

import unnamed.StyleMessages;
import unnamed.NumberTextWrapper06;
import unnamed.StringLookup426;
import unnamed.StringLookup1016;
import unnamed.StringAccessor273;
import unnamed.TextLookup1810;
import unnamed.StringLookup1144;
import unnamed.StringLookup0517;
import unnamed.StringLookupThirtyTwo;
import unnamed.CaptionStrings3;

public class AssetsHandler
{
    /**
     * Each chapter map is filled once by createChaptersMaps and then reused for loading and
     * unloading; keys are full asset paths.
     */
    private static HashMap<String, Class<?>> mBeethovenAssets = new HashMap<String, Class<?>>();
    private static HashMap<String, Class<?>> mNewtonAssets = new HashMap<String, Class<?>>();
    private static HashMap<String, Class<?>> mDaVinciAssets = new HashMap<String, Class<?>>();
    private static HashMap<String, Class<?>> mEndingAssets = new HashMap<String, Class<?>>();
    
    private static AssetManager assetManager;

	private static void createBeethovenMap() 
	{
		String listName = StringLookup426.getString(426063943);
		
		createMap(mBeethovenAssets, listName);
	}

	public static void createChaptersMaps() 
	{
		createBeethovenMap();
		createNewtonMap();
		createDaVinciMap();
		createEndingMap();
	}

	private static void createDaVinciMap() 
	{
		String listName = StyleMessages.getString(23399867);
		
		createMap(mDaVinciAssets, listName);
	}
	
	private static void createEndingMap() 
	{
		String listName = CaptionStrings3.getString(1701658432);
		
		createMap(mEndingAssets, listName);
	}
    
    /**
     * Uses the list name as the source folder too, so a chapter's atlases, music and sounds sit in
     * a subfolder named after its list.
     */
    private static void createMap(HashMap<String, Class<?>> map, String listName)
    {
    	createMap(map, listName, listName);
    }
    
    /**
     * Reads flist/<listName>.xml four times, once per section. Image paths go under maps/ with no
     * folder, while the other types go under gfx/hidef/, mfx/ or sfx/ plus the folder. For
     * example, an atlas entry a in list L with folder L becomes gfx/hidef/L/a. With an empty
     * folder it becomes gfx/hidef/a. A path that repeats keeps the type of the last section that
     * names it.
     */
    private static void createMap(HashMap<String, Class<?>> map, String listName, String sourceFolder)
    {
        FileHandle file = Gdx.files.internal("flist/".concat(listName).concat(".xml"));
    	String dir = "";
    	
    	// Images
        String prefix = "maps/";
        String ext = "";
        String type = StringLookup0517.getString(216803358);

        for (String filePath : getAssetsPaths(file, type))
        	map.put(prefix + filePath + ext, Pixmap.class);
    	
    	// Atlas    	
        if (!"".equals(sourceFolder))
        	dir += sourceFolder + "/"; 
        
        prefix = "gfx/hidef/" + dir;
        ext = "";
        type = StringLookupThirtyTwo.getString(1711199257);

        for (String filePath : getAssetsPaths(file, type))
        	map.put(prefix + filePath + ext, TextureAtlas.class);
        
    	// Music
        prefix = "mfx/" + dir;
        ext = AudioExtension.MFX.ext;
        type = StringLookup1144.getString(1144192589);

        for (String filePath : getAssetsPaths(file, type))
        	map.put(prefix + filePath + ext, Music.class);
        
    	// Sound
        prefix = "sfx/" + dir;
        ext = AudioExtension.SFX.ext;
        type = StringAccessor273.getString(1472621056);
        
        for (String filePath : getAssetsPaths(file, type))
        	map.put(prefix + filePath + ext, Sound.class);
    }
	
	private static void createNewtonMap() 
	{
		String listName = TextLookup1810.getString(1040265820);

		createMap(mNewtonAssets, listName);
	}
	
	public static void dispose()
    {
    	assetManager.dispose();
    }
	
    /**
     * Parses the whole file on each call and collects one attribute from every file child of the
     * named section. The section must exist: a null child from getChildByName makes the next line
     * throw.
     */
    private static Array<String> getAssetsPaths(FileHandle file, String type)
    {
        Array<String> ret = new Array<String>();

        XmlReader xml = new XmlReader();

        XmlReader.Element root = xml.parse(file);
        XmlReader.Element sectionElement = root.getChildByName(type);

        Array<XmlReader.Element> assetsElements = sectionElement.getChildrenByName("file");

        for (int i = 0, l = assetsElements.size; i < l; i++) 
        {
            XmlReader.Element element = assetsElements.get(i);
            String path = element.getAttributes().get(StringLookup1016.getString(1050513209));

            ret.add(path);
        }
        
        return ret;
    }
    
    public static BitmapFont getBitmapFont(String name)
    {
    	return assetManager.get(name, BitmapFont.class);
    }
    
    public static Music getMusic(String path)
    {
    	return assetManager.get(path + AudioExtension.MFX, Music.class);
    }
	
	public static Pixmap getPixmap(String name)
    {
    	return assetManager.get(name, Pixmap.class);
    }
	
	public static float getProgress()
    {
    	return assetManager.getProgress();
    }
	
	public static Sound getSound(String path)
    {
    	return assetManager.get(path + AudioExtension.SFX, Sound.class);
    }
    
    public static TextureAtlas getTextureAtlas(String name)
    {
    	return assetManager.get(name, TextureAtlas.class);
    }
    
    /**
     * Must run before any load, get or update; a second call replaces the manager without
     * disposing the old one.
     */
    public static void init()
    {
        assetManager = new AssetManager();
    }
    
	public static void loadBeethovenAssets()
	{
        // Only queues loads; nothing is ready until update has returned true.
        for (String key : mBeethovenAssets.keySet())
        	assetManager.load(key, mBeethovenAssets.get(key));
	}
	
	public static void loadDaVinciAssets()
	{
		 for (String key : mDaVinciAssets.keySet())
        	assetManager.load(key, mDaVinciAssets.get(key));
	}
	
	public static void loadEndingAssets()
	{
		 for (String key : mEndingAssets.keySet())
        	assetManager.load(key, mEndingAssets.get(key));
	}
	
	public static void loadGenericAssets()
	{
		// Linear filtering for both minifying and magnifying keeps the scaled text smooth.
		BitmapFontLoader.BitmapFontParameter bfp = new BitmapFontLoader.BitmapFontParameter();
		bfp.minFilter = Texture.TextureFilter.Linear;
		bfp.magFilter = Texture.TextureFilter.Linear;

		assetManager.load("fnt/helvetica_bold.fnt", BitmapFont.class, bfp);
		assetManager.load("fnt/yanone.fnt", BitmapFont.class, bfp);
		assetManager.load("fnt/noveey_100.fnt", BitmapFont.class, bfp);

		HashMap<String, Class<?>> genericMap = new HashMap<String, Class<?>>();
		String module = "";

		// Passes an empty folder, so these atlases, music and sounds load straight from
		// gfx/hidef/, mfx/ and sfx/.
		createMap(genericMap, NumberTextWrapper06.getString(2073800843), module);

        for (String key : genericMap.keySet())
        	assetManager.load(key, genericMap.get(key));
        
    	assetManager.load("sfx/fx_test" + AudioExtension.SFX, Music.class);
	}
        
	public static void loadNewtonAssets()
	{
		for (String key : mNewtonAssets.keySet())
    		assetManager.load(key, mNewtonAssets.get(key));
	}

	public static void unloadBeethovenAssets() 
    {
    	for (String key : mBeethovenAssets.keySet())
    		if (assetManager.isLoaded(key))
    			assetManager.unload(key);
    }
	
	public static void unloadDaVinciAssets()
	{
		for (String key : mDaVinciAssets.keySet())
			if (assetManager.isLoaded(key))
				assetManager.unload(key);
	}
	
	public static void unloadEndingAssets()
	{
		for (String key : mEndingAssets.keySet())
			if (assetManager.isLoaded(key))
				assetManager.unload(key);
	}
	
	public static void unloadGameplayAssets() 
    {
    	unloadBeethovenAssets();
    	unloadNewtonAssets();
		unloadDaVinciAssets();
		unloadEndingAssets();
    }
	
	public static void unloadNewtonAssets()
	{
		for (String key : mNewtonAssets.keySet())
			if (assetManager.isLoaded(key))
				assetManager.unload(key);
	}
	
	/**
	 * Does one step of queued loading per call and returns true once the queue is empty, so it is
	 * called every frame while a loading screen runs.
	 */
	public static boolean update() 
	{
		return assetManager.update();
	}
}
