/*
 * Builds Spine attachments whose texture regions may sit in any of several atlases.
 * newRegionAttachment and newMeshAttachment both resolve their path through findRegion, which
 * scans the atlases in the order given to the constructor. Bounding-box and path attachments carry
 * no texture, so they are created without any atlas lookup. The atlases must be loaded before the
 * skeleton data that uses this loader is read.
 */
package com.lordalin.infamousmachine.util;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.attachments.AttachmentLoader;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;

/**
 * Like Spine's AtlasAttachmentLoader, but a skeleton's regions may be spread over several atlases.
 * Each region is taken from the first atlas that holds it.
 */
public class MultiAtlasAttachmentLoader implements AttachmentLoader {

	private TextureAtlas[] mAtlases;

	/**
	 * The varargs array is stored as passed, so its order sets lookup priority; an empty array
	 * makes every region or mesh lookup throw.
	 */
	public MultiAtlasAttachmentLoader(TextureAtlas... atlases) {
		mAtlases = atlases;
	}

	/**
	 * If two atlases hold the same path, the earlier one wins, e.g. atlases (a, b) both with "arm"
	 * return a's region.
	 */
	private AtlasRegion findRegion(String path) {
		for (TextureAtlas atlas : mAtlases) {
			AtlasRegion region = atlas.findRegion(path);
			if (region != null) {
				return region;
			}
		}
		// A path found in no atlas fails loading with an exception rather than leaving the
		// attachment without a region.
		throw new RuntimeException("Region not found in atlases: " + path);
	}

	@Override
	public RegionAttachment newRegionAttachment(Skin skin, String name, String path) {
		RegionAttachment attachment = new RegionAttachment(name);
		attachment.setRegion(findRegion(path));
		return attachment;
	}

	@Override
	public MeshAttachment newMeshAttachment(Skin skin, String name, String path) {
		MeshAttachment attachment = new MeshAttachment(name);
		attachment.setRegion(findRegion(path));
		return attachment;
	}

	@Override
	public BoundingBoxAttachment newBoundingBoxAttachment(Skin skin, String name) {
		return new BoundingBoxAttachment(name);
	}

	@Override
	public PathAttachment newPathAttachment(Skin skin, String name) {
		return new PathAttachment(name);
	}
}
