/*
 * Empty marker event with no data; receivers react to its type.
 */
package com.garratix.manghe.event;

import java.io.Serializable;

/**
 * 盲盒未开启
 */
public class UnOpenBoxEvent implements Serializable {

    public UnOpenBoxEvent() {
    }

}
