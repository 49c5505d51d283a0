/*
 * Builds a list of brands, each paired with its up and down skill, by joining parallel resource
 * arrays of skill and brand ids, names and images with a table of brand-to-skill ids read from the
 * frequent.json asset. init must run before list or get are used. Skills are first gathered into a
 * map keyed by id, and each brand then looks up its frequent entry and both skills. Brands with no
 * entry, or whose skill ids are unknown, get NULL_FREQUENT or NULL_SKILL in place of the missing
 * values.
 */
package com.zentadex.ikawidget2.ika2

import android.content.Context
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.KotlinGson
import java.io.InvalidObjectException
import java.security.InvalidParameterException
import java.util.Locale

object IkaBrand {
    data class Frequent(val brand: Int, val up: Int, val down: Int)
    data class Brand(
            val name: String,
            val img: String,
            val up: Skill,
            val down: Skill
    )
    data class Skill(val name: String, val img: String)

    /**
     * Its skill ids of -1 resolve to NULL_SKILL in init unless the skill id list itself contains
     * -1.
     */
    val NULL_FREQUENT = Frequent(-1,-1,-1)
    val NULL_SKILL = Skill(" - ", "")
    /**
     * Filled only by init, and exposed through list typed as List, so callers cannot add through
     * that type.
     */
    private val mBrandList = mutableListOf<Brand>()
    val list: List<Brand> get() = mBrandList

    fun init(context: Context) {
        // Makes init run once, but only after at least one brand was added; an empty brand_id_list
        // leaves the list empty, so every call reloads everything.
        if(mBrandList.size >0 ) return
        tryBlock {
            context.resources.configuration.setLocale(Locale.getDefault())
        }
        val skills = IntArray(context.resources.getIntArray(R.array.skill_id_list).size)
        context.resources.getIntArray(R.array.skill_id_list).forEachIndexed { index, i ->
            skills[index] = i
        }

        val skillNames = context.resources.getStringArray(R.array.skill_name_list)
        val skillImages = context.resources.getStringArray(R.array.skill_img_list)
        // The three arrays are matched by index, so a length mismatch throws before anything is
        // added, and a later init call tries again.
        if(skills.size != skillNames.size || skillNames.size != skillImages.size) throw InvalidParameterException("サイズが一致してない")

        val skillMap = HashMap<Int,Skill>()
        skills.indices.forEach {
            val id = skills[it]
            val name = skillNames[it]
            val img = skillImages[it]
            // A duplicated skill id keeps the last name and image.
            skillMap[id] =  Skill(name, img)
        }

        val json = context.assets.open("frequent.json").bufferedReader().use { it.readText() }
        // a parse failure is logged and treated as missing data
        val frequent: Array<Frequent>? = try {
            KotlinGson.kson.fromJson(json, Array<Frequent>::class.java)
        } catch (e: Throwable) {
            log(e)
            null
        }

        // associateBy keeps the last entry for a duplicated brand id, and a null parse result,
        // which Gson also gives for an empty asset, aborts init.
        val frequentMap = frequent?.associateBy({it.brand},{it})
                ?: throw InvalidObjectException("gsonの失敗")

        val brands = IntArray(context.resources.getIntArray(R.array.brand_id_list).size)
        context.resources.getIntArray(R.array.brand_id_list).forEachIndexed { index, i ->
            brands[index] = i
        }
        val brandNames = context.resources.getStringArray(R.array.brand_name_list)
        val brandImages = context.resources.getStringArray(R.array.brand_img_list)
        if(brands.size != brandNames.size || brandNames.size != brandImages.size) throw InvalidParameterException("サイズが一致してない")

        brands.indices.forEach {
            val brand = brands[it]
            val name = brandNames[it]
            val img = brandImages[it]
            // For example, an entry with up 3 and down 7, where only skill 3 exists, gives skill 3
            // as up and NULL_SKILL as down.
            val freq = frequentMap[brand] ?: NULL_FREQUENT
            val up = skillMap[freq.up] ?: NULL_SKILL
            val down = skillMap[freq.down] ?: NULL_SKILL
            mBrandList.add(Brand(name,img,up,down))
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, including any index before
     * init has filled it.
     */
    operator fun get(index:Int):Brand = mBrandList[index]
}
