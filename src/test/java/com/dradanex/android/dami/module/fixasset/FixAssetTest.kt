/*
 * Tests the asset screens reached from the find tab. It covers adding savings and credit entries,
 * the totals header, editing a value on the detail screen and swipe delete. Each step is checked
 * both in the UI and in the rows StandInServer keeps for the phone. The add helper starts and ends
 * on FixassetActivity, so callers must already be on that list. The server keeps values in
 * hundredths, so 800.5 is stored as 80050 and 75 as 7500.
 */
package com.dradanex.android.dami.module.fixasset

import com.daimajia.swipe.SwipeLayout
import com.dradanex.android.dami.AppLauncher
import com.dradanex.android.dami.TestApp
import com.dradanex.android.dami.module.fixasset.ui.FixAssetAddActivity
import com.dradanex.android.dami.module.fixasset.ui.FixAssetDetailActivity
import com.dradanex.android.dami.module.fixasset.ui.FixassetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FixAssetTest {
    @After
    fun end() = AppLauncher.end()

    /**
     * The same phone is used for the login and for reading the server rows, so the two must match.
     */
    private val phone = "13800000000"

    /**
     * Gives the asset rows StandInServer holds for this phone without their keys.
     */
    private fun server() = StandInServer.current().rows(phone, "asset").values

    /** From the asset list: picks the type (and sub-type), fills the form, saves and goes back to the list. */
    private fun add(vararg types: String, money: String) {
        TestApp.run("tap \"添加资产\"")
        types.forEach { TestApp.run("tap \"$it\"") }
        assertEquals(FixAssetAddActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("type fix_asset_add_money_edit_text $money", "tap \"保存\"")
        assertEquals("添加资产成功", TestApp.toast())
        // Saving leaves the add screen after the toast, so the helper waits for it to go. It then
        // backs out through any picker screens until the list is on top again. Because types is a
        // vararg placed before money, callers must pass money by name.
        TestApp.until { AppLauncher.top() !is FixAssetAddActivity }
        while (AppLauncher.top() !is FixassetActivity) TestApp.run("back")
    }

    /**
     * Reads the three header texts in order and joins each one's two lines with a space, so a
     * label line and 500.5 become "净资产 500.5".
     */
    private fun header() = listOf("total", "income", "pay").map { TestApp.text("header_fix_asset_${it}_text").replace("\n", " ") }

    @Test
    fun assetsAndDebtsAreAddedAndSummedIntoNetWorth() {
        TestApp.login(phone)
        TestApp.run("tap find_image_view", "tap \"资产管理\"")
        assertEquals(FixassetActivity::class.java, AppLauncher.top().javaClass)
        TestApp.run("tap \"添加资产\"", "tap \"储蓄卡\"", "tap \"工商银行\"")
        assertEquals("工商银行", TestApp.text("fix_asset_add_name_edit_text"))
        assertTrue(TestApp.shown("fix_asset_add_card_no_edit_text"))
        // 12a is refused with the digits-only toast before anything is saved. The backs that
        // follow leave the form unsaved, so the first add below starts from the list.
        TestApp.run("type fix_asset_add_money_edit_text 12a", "tap \"保存\"")
        assertEquals("请输入纯数字", TestApp.toast())
        TestApp.run("type fix_asset_add_card_no_edit_text 6222", "type fix_asset_add_mark_edit_text 工资卡", "back", "back")
        add("储蓄卡", "工商银行", money = "800.5")
        add("信用卡", "招商银行", money = "300")
        // Net worth is assets minus debts: 800.5 - 300 = 500.5.
        assertEquals(listOf("净资产 500.5", "资产 800.5", "负债 300"), header())
        // Index 1 and 2 pick the first and second section headers, one per asset type, in the
        // order they were added.
        assertEquals(listOf("储蓄卡", "信用卡"), (1..2).map { TestApp.text("section_header_fix_asset_title", it) })
        assertEquals(listOf("800.5", "300"), (1..2).map { TestApp.text("fix_asset_value_text", it) })
        // The row with assetsType 2 is expected to be the savings card, and single fails if no row
        // or more than one row matches.
        val card = server().single { it["assetsType"].asString == "2" }
        assertEquals(listOf("工商银行", "80050", "fixasset_icbc"),
            listOf(card["fixedAssetsName"].asString, card["fixedAssetsValue"].asString, card["icon"].asString))
    }

    @Test
    fun assetValueIsChangedAndAssetDeletedAfterConfirm() {
        TestApp.login(phone)
        TestApp.run("tap find_image_view", "tap \"资产管理\"")
        add("现金", money = "1200")
        TestApp.run("tap fix_asset_name_text")
        assertEquals(FixAssetDetailActivity::class.java, AppLauncher.top().javaClass)
        assertEquals(listOf("现金", "1200"), listOf(TestApp.text("fix_asset_detail_text"), TestApp.text("fix_asset_detail_amount_text")))
        // Saving the unchanged 1200 also succeeds.
        TestApp.run("tap \"更新\"")
        assertEquals("更新成功", TestApp.toast())
        TestApp.run("type fix_asset_detail_amount_text 7x", "tap \"更新\"")
        assertEquals("请输入数字", TestApp.toast())
        TestApp.run("type fix_asset_detail_amount_text 75", "tap \"更新\"")
        assertEquals("更新成功", TestApp.toast())
        // The new value 75 is stored on the server as 7500 hundredths.
        assertEquals("7500", server().single()["fixedAssetsValue"].asString)
        TestApp.run("back")
        assertEquals("75", TestApp.text("fix_asset_value_text"))
        (AppLauncher.findId("grid_fix_asset_item_swipe_layout", 1) as SwipeLayout).open()
        // The delete button is hidden under the swipe layout, so the row is opened first.
        // Cancelling the confirm dialog must leave the server row in place.
        TestApp.run("tap grid_fix_asset_item_del_bt", "tap \"取消\"")
        assertEquals(1, server().size)
        TestApp.run("tap grid_fix_asset_item_del_bt")
        assertEquals("你确定删除此资产吗?", TestApp.text("alert_desc"))
        TestApp.run("tap \"确定\"")
        assertEquals("删除资产成功", TestApp.toast())
        assertTrue(server().isEmpty())
        // The row leaves the list only after the server call returns, so the test waits until no
        // value text is found.
        assertTrue(TestApp.until { AppLauncher.findId("fix_asset_value_text", 1) == null })
    }
}
