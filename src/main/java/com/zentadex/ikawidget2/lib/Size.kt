/*
 * Holds a mutable width and height of one type, either given directly or created by reflection.
 */
package com.zentadex.ikawidget2.lib

import kotlin.reflect.KClass

/**
 * 幅と高さを表す型
 */
class Size<T : Any>
{
    /** 幅 */
    var width: T

    /** 高さ */
    var height: T



    /**
     * コンストラクタ
     */
    constructor(c: KClass<T>)
    {
        // Reflection needs T to have a public no-argument constructor; otherwise newInstance
        // throws.
        this.width = c.java.newInstance()
        this.height = c.java.newInstance()
    }



    /**
     * コンストラクタ
     */
    constructor(width: T, height: T)
    {
        this.width = width
        this.height = height
    }
}
