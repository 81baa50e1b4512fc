package com.dradanex.android.dami.module.add.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.enum_.AddContentEnum

class AddActivity : AppCompatActivity() {

    companion object {
        const val typeKey = "add_type_key"
    }

    var type: AddContentEnum = AddContentEnum.AddBill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)

        val type = intent.getIntExtra(
            typeKey,
            0
        )

        // Only the value 2 selects Category; any other value, including the default 0 when the
        // extra is absent, falls back to AddBill.
        this.type = when (type) {
            2 -> {
                AddContentEnum.Category
            }
            else -> {
                AddContentEnum.AddBill
            }
        }


    }
}
