/*
 * Empty marker event: it carries no fields, so only its type matters.
 */
package com.garratix.manghe.event;

import java.io.Serializable;

/**
 * 盲盒收藏成功
 */
public class BoxDetailCollectEvent implements Serializable {

    public BoxDetailCollectEvent() {
    }

}
