package com.wellania.searchoffice.bean;

/**
 * A search row: a block when block is true, otherwise a building.
 */
public class BlockAndBuilding {
    /**
     * Whether id names a block or a building depends on block, so check isBlock before using it.
     */
    private int id;
    private String name;
    private boolean block;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }
}
