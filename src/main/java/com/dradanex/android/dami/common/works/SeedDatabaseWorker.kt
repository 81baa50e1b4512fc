/*
 * Seeds the category table from a bundled JSON asset as a WorkManager coroutine job. Gson parses
 * the asset directly into XRXCategory entities, which go to the category DAO in a single insertAll
 * call. Any exception while opening, parsing or inserting is logged and reported as
 * Result.failure().
 */
package com.dradanex.android.dami.common.works

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.dradanex.android.dami.common.DEFAULT_CATEGORY_FILE
import com.dradanex.android.dami.db.XRXCategory
import com.dradanex.android.dami.db.XRXDatabase
import kotlinx.coroutines.coroutineScope
import java.io.InputStreamReader

class SeedDatabaseWorker(context: Context,
                             workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "SeedDatabaseWorker"
    }

    override suspend fun doWork(): Result = coroutineScope {
        try {
            applicationContext.assets.open(DEFAULT_CATEGORY_FILE).use { inputStream ->
                JsonReader(InputStreamReader(inputStream,  Charsets.UTF_8)).use { jsonReader ->
                    val listType = object : TypeToken<List<XRXCategory>>() {}.type
                    val data:List<XRXCategory> = Gson().fromJson(jsonReader, listType)
                    val db = XRXDatabase.getInstance(applicationContext)
                    // The whole parsed list is handed over in one call rather than one insert per
                    // category.
                    db.categoryDao().insertAll(data)
                    // Logs the number of parsed categories after the insert returns, at error
                    // level.
                    Log.e(TAG, "数据个数:${data.size}")
                }
            }
            Result.success()
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            // Failure rather than retry means WorkManager does not run this seeding job again on
            // its own.
            Result.failure()
        }
    }
}
