package com.wellania.searchoffice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An area with its blocks (business circles); a block has the same shape and no blocks of its own.
 */
public class Block implements Serializable {
    private int id;
    private String name;
    /**
     * Serialized along with the block, so an area and its blocks are written as one object.
     */
    private List<Block> blocks;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Block> getBlocks() {
        return blocks;
    }
}
