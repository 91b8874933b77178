package com.lordalin.infamousmachine.enums;

public enum GameCharacter {

    /* Identify the playable characters. The first three ones.
       In this file we also store some data related to each one. */
    Beethoven("beethoven/inventory_beethoven.atlas", "header_beethoven"),
    Newton("newton/inventory_newton.atlas", "header_newton"),
    DaVinci("davinci/inventory_davinci.atlas", "header_davinci"),

    /**
     * Ending is not among the first three playable characters but still supplies an inventory
     * atlas and a loading header.
     */
    Ending("ending/inventory_ending.atlas", "header_end");

    public String atlasInventory;
    public String regLoading;

    GameCharacter(String pAtlasInventory, String pRegLoading) {
        atlasInventory = pAtlasInventory;
        regLoading = pRegLoading;
    }
}
