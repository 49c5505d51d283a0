package com.zentadex.ikawidget2.ika2.realm

/*
 * The fields AddResultFieldsMigration adds, in its order; the first one marks a schema already migrated.
 */
internal val AddedResultField1 = Migrate1Property1.property
internal val AddedResultField2 = Migrate1Property2.property
internal val AddedResultField3 = Migrate1Property3.property
internal val AddedResultField4 = Migrate1Property4.property
internal val AddedResultField5 = Migrate1Property5.property
internal val AddedResultField6 = Migrate1Property6.property
internal val AddedResultField7 = Migrate1Property7.property
internal val AddedResultField8 = Migrate1Property8.property
internal val AddedResultField9 = Migrate1Property9.property
internal val AddedResultField10 = Migrate1Property10.property
internal val AddedResultField11 = Migrate1Property11.property
internal val AddedResultField12 = Migrate1Property12.property
