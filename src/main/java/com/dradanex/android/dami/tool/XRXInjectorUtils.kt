/*
 * A singleton that hands out the user and login DAOs from XRXDatabase.getInstance and builds the
 * add-screen view model factory around the shared category repository.
 */
package com.dradanex.android.dami.tool

import android.content.Context

import com.dradanex.android.dami.db.XRXCategoryDao
import com.dradanex.android.dami.db.XRXCategoryRepository
import com.dradanex.android.dami.db.XRXDatabase
import com.dradanex.android.dami.db.XRXLoginDao
import com.dradanex.android.dami.db.XRXUserDao
import com.dradanex.android.dami.module.add.viewmodel.XRXAddViewModelFactory

object XRXInjectorUtils {
    private fun getUserDao(context: Context): XRXUserDao{
        return XRXDatabase.getInstance(context).userDao()
    }

    fun providerUserDao(context: Context): XRXUserDao{
        return getUserDao(context)
    }

    private fun getLoginDao(context: Context): XRXLoginDao{
        return XRXDatabase.getInstance(context).loginDao()
    }

    fun providerLoginDao(context: Context): XRXLoginDao{
        return getLoginDao(context)
    }

    private fun getCategoryDao(context: Context):XRXCategoryDao{
        return XRXDatabase.getInstance(context).categoryDao()
    }

    /**
     * Returns an XRXAddViewModelFactory that wraps the category repository, not the repository
     * itself; the repository comes from XRXCategoryRepository.getInstance with the category DAO.
     */
    fun fetchCategoryRepo(context: Context):XRXAddViewModelFactory{
        val repo = XRXCategoryRepository.getInstance(getCategoryDao(context))
        return XRXAddViewModelFactory(repo)
    }
}
