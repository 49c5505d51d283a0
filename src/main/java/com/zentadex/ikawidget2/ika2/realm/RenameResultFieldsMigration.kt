/*
 * Renames Result's league fields from their Power names to Point names and renames Skills' sub to
 * subs. All renaming is skipped once Result already has leagueMaxPoint.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmSchema

internal object RenameResultFieldsMigration : (RealmSchema) -> Unit {

    override fun invoke(it: RealmSchema) {
        it[Result::class.java.simpleName]?.also {
            // This return exits invoke, so Skills is left unchanged as well.
            if (it.hasField(Result::leagueMaxPoint.name))
                return
        }

        // Result以下の修正
        it[Result::class.java.simpleName]?.also {
            it
                .renameField("leaguePower", Result::leaguePoint.name)
                ?.renameField("leagueMaxPower", Result::leagueMaxPoint.name)
                ?.renameField("leagueTeamEstimatePower", Result::leagueTeamEstimatePoint.name)
                ?.renameField("leagueOtherEstimatePower", Result::leagueOtherEstimatePoint.name)
        }

        // Skillsの修正
        it[Skills::class.java.simpleName]?.also {
            it
                .renameField("sub", Skills::subs.name)
        }
    }


}
