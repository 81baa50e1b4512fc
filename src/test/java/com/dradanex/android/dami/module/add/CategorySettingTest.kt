/*
 * Covers the category settings screen and the custom category form reached from it. Rows are read
 * back by walking the n-th occurrence of a view id from 1 until AppLauncher.findId returns null.
 * Each row's action icon shows whether tapping it deletes (reduce icon) or restores (add icon).
 * Built-in categories are soft-deleted and can be restored, and deleting a category that has bills
 * is refused. A custom category is created on, and removed from, both the StandInServer and the
 * local database.
 */
package com.dradanex.android.dami.module.add

import android.widget.ImageView
import android.widget.TextView
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.R
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.db.XRXBill
import com.dradanex.android.dami.module.add.AddSteps.category
import com.dradanex.android.dami.module.add.ui.CategorySettingActivity
import com.dradanex.android.dami.module.add.ui.CustomCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandInServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategorySettingTest {
    @After
    fun end() = AppLauncher.end()

    private val phone = "13800000000"

    /**
     * Stops at the first missing index, so only rows currently laid out are returned; this is why
     * the tests scroll before reading the end of the list.
     */
    private fun names() = generateSequence(1) { it + 1 }.map { AppLauncher.findId("category_setting_item_text_view", it) }
        .takeWhile { it != null }.map { (it as TextView).text.toString() }.toList()

    /**
     * Yields the resource id the n-th action icon's drawable was created from, for comparison with
     * R.drawable values.
     */
    private fun action(n: Int) = shadowOf((AppLauncher.findId("category_setting_item_view_action_image_view", n) as ImageView).drawable).createdFromResId

    @Test
    fun deleteSoftlyRestoreAndRefuseCategoryWithBills() {
        TestApp.login(phone)
        val food = category("餐饮").id
        // This bill in 餐饮 is what makes the later delete of 餐饮 fail.
        AddSteps.io { AddSteps.db().billDao().insert(XRXBill(date = Date(), money = -100, categoryId = food)) }
        TestApp.run("tap add_image_view", "tap \"设置\"")
        assertEquals(CategorySettingActivity::class.java, AppLauncher.top().javaClass)
        assertEquals(listOf("餐饮", "购物", "日用"), names().take(3))
        assertEquals(R.drawable.ic_icon_reduce, action(2))
        // Row 2 is 购物; deleting it only sets isSoftDelete, and the row stays in the database.
        TestApp.run("tap category_setting_item_view_action_image_view 2")
        assertEquals("删除成功", AddSteps.toast())
        assertTrue(AddSteps.io { AddSteps.db().categoryDao().queryLike("购物") }.single().isSoftDelete)
        TestApp.run("scroll category_setting_recycler_view")
        // Soft-deleted categories move under the 更多类别 header at the bottom, where the last row
        // carries the add icon.
        assertEquals("更多类别", TestApp.text("category_setting_header_view_text_view"))
        assertEquals("购物", names().last())
        assertEquals(R.drawable.ic_icon_add, action(names().size))
        TestApp.run("tap category_setting_item_view_action_image_view ${names().size}")
        assertFalse(AddSteps.io { AddSteps.db().categoryDao().queryLike("购物") }.single().isSoftDelete)
        // With nothing soft-deleted, the header is no longer shown.
        assertNull(AppLauncher.findId("category_setting_header_view_text_view", 1))
        TestApp.run("back", "tap \"设置\"")
        // Reopening the screen puts the restored 购物 back in second place.
        assertEquals("购物", names()[1])
        TestApp.run("tap category_setting_item_view_action_image_view 1")
        // Row 1 is 餐饮, which holds the bill inserted above.
        assertEquals("该类型下有账单,删除失败", AddSteps.toast())
        assertFalse(category("餐饮").isSoftDelete)
        // The income tab lists its own five categories, and switching back brings the expense list
        // back.
        TestApp.run("tap \"收入\"")
        assertEquals(listOf("工资", "兼职", "理财", "礼金", "其它"), names())
        TestApp.run("tap \"支出\"")
        assertEquals("餐饮", names().first())
    }

    @Test
    fun customCategoryIsCreatedOnServerThenDeletedThere() {
        TestApp.login(phone)
        TestApp.run("tap add_image_view", "tap \"设置\"", "tap category_setting_more_bt")
        assertEquals(CustomCategoryActivity::class.java, AppLauncher.top().javaClass)
        assertEquals("餐饮购物", TestApp.text("text_item_view_text"))
        // The form checks in this order: empty name, then a name over four characters (the
        // six-character one here), then a missing icon, then the server's answer.
        TestApp.run("tap \"完成\"")
        assertEquals("类别名称为空", AddSteps.toast())
        TestApp.run("type custom_name_edit_text 早点夜宵咖啡", "tap \"完成\"")
        assertEquals("类别名称请控制在4个字符以内", AddSteps.toast())
        TestApp.run("type custom_name_edit_text 餐饮", "tap \"完成\"")
        assertEquals("请选择图标", AddSteps.toast())
        TestApp.run("tap custom_category_item_icon 3") // 零食 (snack) in categorys.json
        val res = AppLauncher.top().resources
        // Choosing icon 3 must show the ic_snack_01 drawable in the preview image.
        assertEquals(res.getIdentifier("ic_snack_01", "drawable", AppLauncher.top().packageName),
            shadowOf((AppLauncher.findId("custom_category_image_view", 1) as ImageView).drawable).createdFromResId)
        TestApp.run("tap \"完成\"") // the server already has 餐饮
        assertEquals("保存自定义类别失败", AddSteps.toast())
        // A failed save keeps the form open.
        assertEquals(CustomCategoryActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("type custom_name_edit_text 早点", "tap \"完成\"")
        assertEquals("保存自定义类别成功", AddSteps.toast())
        assertEquals(CategorySettingActivity::class.java, AppLauncher.top().javaClass)
        val local = category("早点")
        assertTrue(local.isCustom)
        // The server row is found by the local serverId and must carry dbcId "6" and mnyDirection
        // 2.
        val server = StandInServer.current().rows(phone, "category")[local.serverId]!!
        assertEquals("6", server.get("dbcId").asString)
        assertEquals(2, server.get("mnyDirection").asInt)
        TestApp.run("scroll category_setting_recycler_view")
        // Custom categories are listed with the (自定义) suffix.
        assertEquals("早点(自定义)", names().last())
        TestApp.run("tap category_setting_item_view_action_image_view ${names().size}")
        // Unlike the built-in soft delete, removing a custom category deletes both the server row
        // and the local row.
        assertEquals("删除成功", AddSteps.toast())
        assertNull(StandInServer.current().rows(phone, "category")[local.serverId])
        assertTrue(AddSteps.io { AddSteps.db().categoryDao().queryLike("早点") }.isEmpty())
        assertFalse(names().contains("早点(自定义)"))
    }
}
