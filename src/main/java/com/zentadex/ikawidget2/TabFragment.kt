/*
 * Builds a tabbed screen from title and fragment-class pairs carried in the arguments Bundle.
 * create packs the pairs into Parcelable records, and onCreate turns each record into a fragment
 * instance by reflection. onViewCreated links the TabLayout to the ViewPager and fills a
 * TabPagerAdapter with those pages. It then keeps every page alive offscreen and gives the tab
 * labels a font from the app's assets.
 */
package com.zentadex.ikawidget2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zentadex.ikawidget.adapter.TabPagerAdapter
import com.zentadex.ikawidget.log
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

class TabFragment : Fragment() {
    companion object {
        /**
         * Each page class is stored by its binary name (Outer$Inner for a nested class, as
         * Class.forName reads it) and recreated in onCreate, so it needs a public no-argument
         * constructor.
         */
        fun create(vararg data: Pair<String, KClass<out Fragment>>) =
                TabFragment().apply {
                    arguments = Bundle().also {
                        val value =
                                data.map {
                                    FragmentData(it.first, it.second.java.name)
                                }.toTypedArray()
                        it.putParcelableArray(kFragmentDataName, value)
                    }
                }

        private const val kFragmentDataName = "fragmentDataArray"
    }

    /**
     * Title and page pairs, in the order passed to create. The list stays empty until onCreate
     * runs and is then reused each time the view is rebuilt.
     */
    private var mFragments = emptyList<Pair<String, Fragment>>()

    @Parcelize
    private data class FragmentData(val name: String, val clazz: String) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // A fragment that already holds its pages keeps those instances instead of creating new
        // ones.
        if (mFragments.isEmpty()) {
            // Arguments without the array throw IllegalArgumentException, so the fragment must
            // come from create. An empty array gives a screen with no pages.
            mFragments =
                    arguments?.getParcelableArray(kFragmentDataName)?.map {
                        (it as FragmentData).run { name to Class.forName(clazz).newInstance() as Fragment }
                    } ?: throw IllegalArgumentException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log("oncreateview")
        this.view!!.findViewById<TabLayout>(R.id.tab).tabMode = TabLayout.MODE_FIXED
        this.view!!.findViewById<TabLayout>(R.id.tab).setupWithViewPager(this.view!!.findViewById(R.id.viewPager))

        this.view!!.findViewById<ViewPager>(R.id.viewPager).run {
            adapter =
                    TabPagerAdapter(childFragmentManager).also { adapter ->
                        mFragments.forEach { adapter.add(it.first, it.second) }
                    }
        }

        // The limit equals the page count, so no page is torn down while swiping. For example, 3
        // pages give a limit of 3. A missing adapter gives 0.
        this.view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = this.view!!.findViewById<ViewPager>(R.id.viewPager).adapter?.count ?: 0

        // This runs after the adapter is set, because the walk only reaches tab views that exist
        // at this moment.
        changeTabsFont(activity!!)
    }

    private fun changeTabsFont(context: Context) {
        // The font is loaded from assets again on every call.
        val typeface = Typeface.createFromAsset(context.assets, "ikamodoki.ttf")
        // The TabLayout's first child holds one view group per tab. Only the TextView children of
        // each tab get the font; every other child is left unchanged.
        val vg = view!!.findViewById<TabLayout>(R.id.tab).getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                when (tabViewChild) {
                    is TextView -> {
                        tabViewChild.setTypeface(typeface, Typeface.NORMAL)
                    }
                }
            }
        }
    }
}
