/*
 * Keeps an ordered list of title and fragment pairs for a view pager, where add appends a page and
 * each position indexes that list for both the page and its tab title.
 */
package com.zentadex.ikawidget.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    //フラグメントの保持
    private val mFragments = arrayListOf<Pair<String, Fragment>>()

    //フラグメントの追加
    fun add(title: String, fragment: Fragment) {
        mFragments.add(Pair(title, fragment))
    }

    override fun getItem(position: Int): Fragment = mFragments[position].second

    override fun getCount(): Int = mFragments.size

    //タイトルの取得
    override fun getPageTitle(position: Int): CharSequence = mFragments[position].first

    /**
     * Returns the backing list itself, so edits through it change the pages the adapter reports.
     */
    val fragments: ArrayList<Pair<String, Fragment>>
        get() = mFragments
}
