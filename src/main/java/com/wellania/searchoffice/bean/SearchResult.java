package com.wellania.searchoffice.bean;

import java.util.List;

/**
 * The blocks and buildings whose names match a keyword.
 */
public class SearchResult {
    /**
     * Either list stays null if it was not filled; no setter exists.
     */
    private List<BlockAndBuilding> blocks;
    private List<BlockAndBuilding> buildings;

    public List<BlockAndBuilding> getBlocks() {
        return blocks;
    }

    public List<BlockAndBuilding> getBuildings() {
        return buildings;
    }
}
