package com.zentadex.ikawidget2.ika2.realm

/*
 * The fields AddResultFieldsMigration adds, in its order; the first one marks a schema already migrated.
 */
internal val AddedFieldsMarker = ResultUdemaeProperty.property
internal val ResultUdemaeField = ResultUdemaeProperty.property
internal val ResultUdemaeNameField = ResultUdemaeNameProperty.property
internal val ResultUdemaeIsXField = ResultUdemaeIsXProperty.property
internal val ResultUdemaeIsReachedField = ResultUdemaeIsReachedProperty.property
internal val ResultSPlusNumberField = ResultSPlusNumberProperty.property
internal val ResultXRankingField = ResultXRankingProperty.property
internal val ResultXPowerField = ResultXPowerProperty.property
internal val ResultGachiEstimateXPowerField = ResultGachiEstimateXPowerProperty.property
internal val PlayerUdemaeIsXField = PlayerUdemaeIsXProperty.property
internal val PlayerUdemaeIsReachedField = PlayerUdemaeIsReachedProperty.property
internal val PlayerIsCrownField = PlayerIsCrownProperty.property
