/*
 * Stores statistics records in a local database and uploads them in batches through the configured
 * helper. init must run before anything else, because every other method reads the application and
 * config it stores. It also installs a crash handler that saves each caught exception as a record
 * and, if configured, uploads one batch. addStatistics stamps records and decides, before
 * inserting, whether to upload a batch or trim old rows. upload reads up to maxCountOfUpload rows,
 * can add device info, and deletes them after success or always in loop mode.
 */
package com.welsalia.statistics

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.util.Log
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.welsalia.statistics.exception.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

object StatisticsLib {

    @SuppressLint("StaticFieldLeak")
    private lateinit var mContext: Application

    internal lateinit var mStatisticsConfig: StatisticsConfig

    fun init(context: Application, statisticsConfig: StatisticsConfig) {
        mContext = context
        mStatisticsConfig = statisticsConfig

        if (statisticsConfig.isNeedCloseActivityWhenCrash) {
            ActivityManager.register(mContext)
        }

        val exceptionHandler = ExceptionHandler()
        exceptionHandler.init {
            // The crash record goes through the exception path, so it trims old rows instead of
            // starting a regular upload.
            CoroutineScope(Dispatchers.IO).launch {
                addStatistics(it, true)
                if (statisticsConfig.isOnlyUploadAtCaughtException) {
                    upload()
                }
            }
        }
    }

    fun startGapUpload() {
        // Each call uploads at most one batch, and a failed batch stays in the database.
        GlobalScope.launch {
            upload()
        }
    }

    /**
     * 完全上传数据库中的所有统计数据，无论是否成功
     */
    fun uploadAll() {
        GlobalScope.launch {
            // 获取数据库实例
            val statisticsDatabase = StatisticsDatabase.getDatabase(mContext)
            try {
                var count = statisticsDatabase.getStatisticsCount()
                // Loop mode deletes every batch even when the upload fails, so the count drops
                // each pass. For example, 250 rows with maxCountOfUpload 100 take three calls:
                // 100, 100, then 50. Any exception ends the loop silently.
                while (count > 0) {
                    upload(null, true)
                    count = statisticsDatabase.getStatisticsCount()
                }
            } catch (e: Exception) {
                // 忽略上传过程中的异常
            }
        }
    }

    /**
     * 完全上传数据库中所有的异常统计数据（因为普通统计数据过程中遇到异常，会再次记录相关异常信息）
     */
    fun uploadAllException() {
        GlobalScope.launch {
            // 获取数据库实例
            val statisticsDatabase = StatisticsDatabase.getDatabase(mContext)
            try {
                // All exception rows are sent in a single call, ignoring maxCountOfUpload. This is
                // not loop mode, so a failed upload keeps them.
                val statistics = statisticsDatabase.getStatisticsByName("exception")
                if (statistics.isNotEmpty()) {
                    upload(statistics)
                }
            } catch (e: Exception) {
                // 忽略上传过程中的异常
            }
        }
    }

    /**
     * 上传数据库中固定最大数量的统计数据
     *
     * @param statistics 需要上传的统计数据，为 null 时从数据库中按最大上传数量读取
     * @param isLoop 为 true 时无论上传是否成功都删除这些数据
     */
    private suspend fun upload(statistics: List<StatisticsEntity>? = null, isLoop: Boolean = false) {
        // 获取数据库实例
        val statisticsDatabase = StatisticsDatabase.getDatabase(mContext)
        // 获取需要上传的统计数据(通过最大数量)
        val statisticsList = statistics ?: statisticsDatabase.getMaxCountStatistics(mStatisticsConfig.maxCountOfUpload)

        // An empty batch returns before the helper is called, so the helper never receives an
        // empty list.
        if (statisticsList.isEmpty()) {
            return
        }

        val statisticsHelper = mStatisticsConfig.statisticsHelper
        if (mStatisticsConfig.isNeedDeviceInfo) {
            // Device info is merged into each entity's extra in memory just before sending.
            statisticsList.withDeviceInfo()
        }

        // 调用上传接口
        val isSuccess = statisticsHelper.upload(statisticsList)

        // Outside loop mode, a failed upload keeps the rows so a later call can retry them.
        if (!isLoop && !isSuccess) {
            // 非循环上传且上传失败时，保留数据库中的数据
            return
        }

        // 删除数据库中已经上传的统计数据
        for (statistic in statisticsList) {
            statisticsDatabase.deleteStatistics(statistic.id!!)
        }
    }

    /**
     * 添加统计数据
     *
     * @param statistics 统计数据
     * @param useForException 是否用于异常统计
     */
    suspend fun addStatistics(statistics: StatisticsEntity, useForException: Boolean = false) {
        try {
            val statisticsDatabase = StatisticsDatabase.getDatabase(mContext)
            val saveCount = statisticsDatabase.getStatisticsCount()

            if (!useForException) {
                // 如果不是异常统计，则进行上传操作
                // 当数据量达到最大上传数量时，则上传数据更新
                if (saveCount >= mStatisticsConfig.maxCountOfUpload) {
                    upload()
                }
            } else {
                // 如果是异常统计，则在存活数量中进行删除数据
                // 如果数据量达到最大存活数量时，则删除最早的数据
                if (saveCount >= mStatisticsConfig.maxCountOfLive) {
                    statisticsDatabase.deleteOldestStatistics()
                }
            }

            // 添加统计数据
            statistics.withStatisticsHelper()
            statisticsDatabase.insertStatistics(statistics)
        } catch (e: Exception) {
            Log.e("StatisticsLib", "addStatistics fail: ${e.message}")
            // 记录失败的统计数据
            val exceptionStatistics = StatisticsEntity()
            exceptionStatistics.name = "exception"
            exceptionStatistics.extra = JSONObject().put("stackTrace", e.stackTraceToString()).toString()
            // The failure is stored as an "exception" row through the exception path, which trims
            // old rows instead of uploading. A failure on that path is not recorded again, so a
            // lasting fault cannot recurse.
            if (!useForException) addStatistics(exceptionStatistics, true)
        }
    }

    fun StatisticsEntity.withStatisticsHelper() {
        user = mStatisticsConfig.statisticsHelper.getUser()
        // timeInMillis is milliseconds since the epoch, so the locale does not change the stored
        // value.
        time = Calendar.getInstance(Locale.CHINA).timeInMillis
        versionCode = mStatisticsConfig.statisticsHelper.getVersionCode()
    }

    fun StatisticsEntity.withDeviceInfo() {
        // An existing extra must be JSON object text, or the constructor throws. The keys below
        // replace any entries with the same names.
        val extraData = if (extra != null) JSONObject(extra!!) else JSONObject()

        // 设备信息
        extraData.put("model", Build.MODEL)
        extraData.put("board", Build.BOARD)
        extraData.put("brand", Build.BRAND)
        extraData.put("systemVersion", Build.VERSION.RELEASE)
        extraData.put("androidVersion", Build.VERSION.SDK_INT)

        extra = extraData.toString()
    }

    fun List<StatisticsEntity>.withDeviceInfo() {
        // map is used only for its side effect on each entity, and the resulting list is
        // discarded.
        this.map { it.withDeviceInfo() }
    }

}
