package com.lordalin.infamousmachine.stages.ending;

import unnamed.CodeLabelResolver20;
import unnamed.IndexedStringAccessor20;

/**
 * Studio of the ending, reached from the library's time machine. Its own machine leads on to the
 * lobby.
 */
public class StudioStage extends LobbyStage {

	public StudioStage () {
		super(IndexedStringAccessor20.lookup(2087222834), "maps/map_ending_studio.png",
				"maps/map_ending_studio_shadow.png", CodeLabelResolver20.lookup(1571424491));
	}
}
