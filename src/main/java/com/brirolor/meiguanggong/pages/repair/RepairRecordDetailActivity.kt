/*
 * Shows one repair record, first the copy passed in by the list screen and then the fuller copy
 * loaded by its id. initData reads the "repairdata" extra and, if it is missing, shows a toast and
 * closes the screen. Otherwise it binds that record, observes the view model's repairData and
 * calls getRepairDetail. Each non-null update rebinds the layout and, when picture is set, splits
 * it into images shown in a grid.
 */
package com.brirolor.meiguanggong.pages.repair

import androidx.lifecycle.Observer

import cc.shinichi.library.ImagePreview

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.RepairRecordData
import com.brirolor.meiguanggong.databinding.ActivityRepairRecordDetailBinding
import com.brirolor.meiguanggong.widgets.normallayout.CommAdapter
import com.brirolor.meiguanggong.widgets.normallayout.XQuickViewHolder
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.toast

class RepairRecordDetailActivity : BaseActivity<ActivityRepairRecordDetailBinding>() {

    lateinit var repairData:RepairRecordData
    private val viewModelLazy:Lazy<RepairRecordDetailViewModel> = lazy {
        viewModelProvider.get(RepairRecordDetailViewModel::class.java)
    }
    private val getDetailViewModel get() = viewModelLazy.value
    var listImg :List<String> = ArrayList()
    override fun initData() {
        val serializableExtra = intent.getSerializableExtra("repairdata")
        if (serializableExtra!=null){
            repairData= serializableExtra as RepairRecordData
        }else{
            toast("参数异常")
            // The return stops initData here, so later lines never read repairData while it is
            // still unset.
            finish()
            return
        }
        // Binding the passed record first lets the page show content before the detail request
        // returns.
        ui.repairDetail = repairData
        getDetailViewModel.repairData.observe(this@RepairRecordDetailActivity,object :Observer<RepairRecordData?>{
            override fun onChanged(repair: RepairRecordData?) {
                if (repair!=null){
                    ui.repairDetail=repair

//解析图片
                    val photo:String? =  repair.picture
                    if (photo!=null){
                        // For example, "a.jpg,b.jpg" gives two cells, while an empty string gives
                        // one cell with an empty entry.
                        listImg = photo.split(",")
                        ui.gridLayout.setAdapter(object :
                            CommAdapter<String>(this@RepairRecordDetailActivity,listImg,R.layout.grid_item_image){
                            override fun convert(holder: XQuickViewHolder?, s: String, position: Int) {
                                holder?.displayImage(R.id.iVRepairPhoto,s,R.mipmap.ic_head)
                                holder?.setOnClickListener {
                                    // Each cell previews only its own image, with the download
                                    // button hidden.
                                    ImagePreview.getInstance().setContext(this@RepairRecordDetailActivity).setImage(s!!).setShowDownButton(false).start()
                                }
                            }

                        })
                    }
                }
            }
        })
        // The id comes from the passed record, and the call is made after the observer is attached
        // so the response is delivered to it.
        getDetailViewModel.getRepairDetail(repairData.id)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_repair_record_detail
    }

    override fun initView() {

    }
}
