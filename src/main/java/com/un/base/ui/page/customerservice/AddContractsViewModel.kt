/*
 * Adds, updates and deletes entries in the device contacts provider through the app's
 * ContentResolver. insertPhoneInContact looks up contacts by display name. When it finds none, or
 * finds one without a raw contact, it creates a full contact through insertContact. Otherwise it
 * drops the numbers already stored and appends the rest through insertPhoneNumbers.
 * updatePhoneInContact walks each matching contact's phone rows, normalizes every number and
 * either rewrites it with updatePhoneNumber or removes it with removePhoneNumber. Both public
 * flows run inside launchIo and report completion by setting true on the LiveData they return;
 * their defaults come from buildDefaultContacter and getDefaultUpdateValues.
 */
package com.un.base.ui.page.customerservice

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.un.base.R
import com.un.base.bean.ContacterParam
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.BitmapUtil
import com.un.utils_.MyLiveData
import com.un.utils_.XLogUtils

/**
 * Holds the Application so it can reach the content resolver, string resources and drawables.
 * Every provider call goes through app.contentResolver, so the caller must already hold the
 * contacts read and write permissions.
 */
class AddContractsViewModel (val app: Application): BaseViewModel(app) {

    /**
     * 添加或更新指定的联系人
     * @param contactParam 联系人信息（包含号码和修改信息）
     * @return 操作完成时发出 true
     */
    fun insertPhoneInContact(
        contactParam: ContacterParam = buildDefaultContacter(),
        userLoading: Boolean = false
    ): MyLiveData<Boolean> {
        // This LiveData is returned at once and set to true when the background work ends by any
        // path, including after a caught exception, so observers learn only that the work
        // finished, not whether it succeeded.
        val core = MyLiveData<Boolean>()
        launchIo(showLoading = userLoading) {
            val contentResolver = app.contentResolver

            // 步骤1：查找所有名为指定名称的联系人
            val cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID), // 联系人id
                "${ContactsContract.Contacts.DISPLAY_NAME}=?",
                arrayOf(contactParam.firstName),
                null
            )

            // A null or empty cursor means no contact has this display name, so a whole new
            // contact is built from contactParam, with its name, optional fields, photo and every
            // requested number.
            if (cursor == null || (cursor.count < 1)){
                // 未获取到指定联系人，直接插入
                insertContact(contactParam)
                core.value = true
                XLogUtils.d("===========没有该联系人名称直接插入==========")
                return@launchIo
            }

            // Declared outside the loop so the finally block can close the cursor it holds when
            // the loop stops; each pass of the loop reassigns it.
            var rawContactCursor: Cursor? = null
            // 步骤2：检查每个联系人是否包含目标号码
            try {
                // Contacts that share the name are handled in turn. The same
                // contactParam.mobilePhoneNumber list is changed on each pass, so a number removed
                // because one contact already has it is not written to later contacts either.
                while (cursor.moveToNext()) {
                    val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))

                    // 步骤3：查询该联系人的原始联系人，并记录其删除标记

                    XLogUtils.d("========contactId========="+contactId)
                    rawContactCursor = contentResolver.query(
                        ContactsContract.RawContacts.CONTENT_URI,
                        arrayOf(
                            ContactsContract.RawContacts._ID,
                            ContactsContract.RawContacts.DELETED
                        ),
                        "${ContactsContract.RawContacts.CONTACT_ID}=?",
                        arrayOf(contactId),
                        null
                    )
                    var rawContactId = ""
                    // A contact without any raw contact causes a new contact to be inserted, and
                    // the whole coroutine then returns, so contacts later in the outer cursor are
                    // never examined.
                    if (rawContactCursor == null || (rawContactCursor.count < 1)){
                        insertContact(contactParam)
                        core.value = true
                        XLogUtils.d("===========没有该联系人名称直接插入==========")
                        return@launchIo
                    }

                    // Keeps the first raw contact whose id string is non-empty and stops there; if
                    // none qualifies, rawContactId stays an empty string. The DELETED flag is only
                    // logged, never checked.
                    while (rawContactCursor.moveToNext()) {
                        rawContactId = rawContactCursor.getString(
                            rawContactCursor.getColumnIndex(
                                ContactsContract.RawContacts._ID
                            )
                        )
                        if (rawContactId.length > 0) {
                            XLogUtils.d("====ccc=" + rawContactCursor.getInt(
                                rawContactCursor.getColumnIndex(
                                    ContactsContract.RawContacts.DELETED
                                )
                            ))
                            // 取第一个非空的原始联系人id
                            break
                        }
                    }



                    // 查询该联系人的号码
                    val phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                        null,
                        null
                    )

                    // A contact with no phone rows gets every requested number attached to its
                    // chosen raw contact, and the loop moves on to the next contact.
                    if (phoneCursor == null || (phoneCursor.count < 1)) {
                        XLogUtils.d("=======未查询到联系人=======")
                        phoneCursor?.close()
                        insertPhoneNumbers(rawContactId,contactParam.mobilePhoneNumber)
                        continue
                    }

                    // 检查该联系人的所有号码
                    // 存储查询到的联系人号码
                    val phoneNumbers = ArrayList<String>()
                    // Stored numbers are normalized by stripping spaces and hyphens before
                    // comparison, so a stored "138 0000-1111" is compared as "13800001111". Empty
                    // numbers are skipped.
                    while (phoneCursor.moveToNext()) {
                        // 获取联系人的电话号码
                        val phoneNumber = phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        XLogUtils.d("============通讯录中联系人号码===========$phoneNumber")
                        if(phoneNumber.length>0){
                            // 清理号码格式
                            val formattedNumber = phoneNumber.replace(" ", "").replace("-","")
                            phoneNumbers.add(formattedNumber)
                        }
                    }

                    // Removes each stored number from the requested list by exact string equality,
                    // leaving only numbers the contact lacks. For example, requested [A, B, C]
                    // with stored [B] leaves [A, C]. remove deletes only the first occurrence, so
                    // a number requested twice leaves one copy behind.
                    for (bNumber in phoneNumbers) {
                        if (contactParam.mobilePhoneNumber.contains(bNumber)) {
                            contactParam.mobilePhoneNumber.remove(bNumber)
                        }
                    }

                    // 写入通讯录中尚未存在的号码
                    insertPhoneNumbers(rawContactId,contactParam.mobilePhoneNumber)
                    // The phone cursor is closed only on the normal path; after the close, the
                    // next contact is fetched.
                    phoneCursor.close()




                }
            } catch (e: Exception) {
                // Any provider or cursor error ends the loop for all remaining contacts. It is
                // only logged, and completion is still reported below.
                XLogUtils.e(e)
            } finally {
                core.value = true
                // 无论是否成功，都表示操作完成
                cursor.close()
                rawContactCursor?.close()
            }
            core.value = true
        }
        return core
    }

    /**
     * 更新或删除指定联系人的号码
     * @param firstName 联系人姓名
     * @param updateValues 需要更新的号码和新值（新值为 "delete" 时删除该号码）
     * @return 操作完成时发出 true
     */
    fun updatePhoneInContact(
        firstName: String = app.getString(R.string.app_name),
        updateValues: Map<String, String> = getDefaultUpdateValues(),
        userLoading: Boolean = false
    ): LiveData<Boolean> {
        // As in insertPhoneInContact, this LiveData is set to true on every exit path, including
        // when no contact matches or an exception is caught.
        val core = MyLiveData<Boolean>()
        launchIo(showLoading = userLoading){
            val contentResolver = app.contentResolver

            // 步骤1：查找所有名为指定名称的联系人
            val cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID), // 联系人id
                "${ContactsContract.Contacts.DISPLAY_NAME}=?",
                arrayOf(firstName),
                null
            )

            // When no contact has that display name there is nothing to change, but completion is
            // still signalled so observers are not left waiting.
            if (cursor == null || (cursor.count < 1)){
                // 未获取到指定联系人
                core.value = true
                XLogUtils.d("===========没有该联系人名称==========")
                return@launchIo
            }

            // 步骤2：检查每个联系人是否包含目标号码
            try {

                // Every contact with the name is processed, so a number found on several contacts
                // is updated or deleted on each of them.
                while (cursor.moveToNext()) {
                    val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))

                    // 查询该联系人的号码
                    XLogUtils.d("========contactId========="+contactId)
                    val phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                        null,
                        null
                    )

                    // A contact without phone rows is skipped; its cursor is closed before
                    // continuing.
                    if (phoneCursor == null || (phoneCursor.count < 1)) {
                        XLogUtils.d("=======未查询到联系人=======")
                        phoneCursor?.close()
                        continue
                    }

                    // 遍历该联系人的所有号码
                    while (phoneCursor.moveToNext()) {
                        // 获取联系人的电话号码
                        val oNumbers = phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        XLogUtils.d("============通讯录中联系人号码===========$oNumbers")
                        if(oNumbers.length>0){
                            // 清理号码格式
                            val bNumber = oNumbers.replace(" ", "").replace("-","")
                            // The lookup key is the normalized number, but the provider calls
                            // receive the original stored text oNumbers. Their selection matches
                            // the NUMBER column exactly as stored, so a stored "138 0000-1111" is
                            // found under the key "13800001111" and then matched back by its
                            // original text.
                            val newNumber = updateValues[bNumber]
                            // Numbers with no entry in updateValues are left untouched.
                            newNumber ?: continue
                            // The literal "delete" works as a marker, so no number can be changed
                            // to that exact string.
                            if(newNumber == "delete"){
                                removePhoneNumber(contactId,oNumbers)
                            }else{
                                updatePhoneNumber(
                                    contactId,
                                    oNumbers,
                                    newNumber)
                            }
                        }
                    }
                    phoneCursor.close()
                }


            } catch (e: Exception) {
                XLogUtils.e(e)
            } finally {
                core.value = true
                // 无论是否成功，都表示操作完成
                cursor.close()
            }




        }
        return core
    }

    /**
     * 更新单个号码
     */
    fun updatePhoneNumber(contactId: String, oldNumber: String, newNumber: String) {
        val contentResolver = app.contentResolver
        val values = ContentValues().apply {
            put(ContactsContract.CommonDataKinds.Phone.NUMBER, newNumber) // 更新号码
        }
        // The selection ties the change to this contact id, the phone MIME type and the exact old
        // number text. Only phone data rows of that contact holding that text are rewritten, and
        // every such duplicate row is changed.
        val inUse = arrayOf(contactId,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, oldNumber)
        contentResolver.update(
            ContactsContract.Data.CONTENT_URI,
            values,
            "${ContactsContract.Data.CONTACT_ID}=? AND ${ContactsContract.Data.MIMETYPE}=? AND ${ContactsContract.CommonDataKinds.Phone.NUMBER}=?",
            inUse
        )
    }

    /**
     * 删除单个号码
     */
    fun removePhoneNumber(contactId: String, oldNumber: String) {
        val contentResolver = app.contentResolver
        // Uses the same three-part selection as updatePhoneNumber. It deletes every matching phone
        // data row of the contact, but the contact itself stays.
        val inUse = arrayOf(contactId,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, oldNumber)
        contentResolver.delete(
            ContactsContract.Data.CONTENT_URI,
            "${ContactsContract.Data.CONTACT_ID}=? AND ${ContactsContract.Data.MIMETYPE}=? AND ${ContactsContract.CommonDataKinds.Phone.NUMBER}=?",
            inUse
        )
    }

    /**
     * 插入指定的联系人
     */
    fun insertContact(contactParam: ContacterParam) {
        val contentResolver = app.contentResolver
        // Inserting empty values into raw_contacts creates a raw contact, and the returned URI
        // ends in its new id, which ContentUris.parseId reads. The !! throws if the provider
        // returns null, and the exception reaches the caller's catch block.
        var rawContactUri = Uri.parse("content://com.android.contacts/raw_contacts")
        // 1.将空数据插入到raw_contacts表中，目的是获得一个id号
        val values = ContentValues()
        // 这条语句实际上就是在这个表中添加一条新的空记录并且获取其id号
        val rawContactId = ContentUris.parseId(contentResolver.insert(rawContactUri, values)!!)
        // 2.插入数据!!!(真正的插入联系人的数据)
        var dataUri = Uri.parse("content://com.android.contacts/data")
        // Each data row needs RAW_CONTACT_ID and MIMETYPE. One ContentValues is reused for every
        // row, so clear() after each insert stops the columns of one kind from leaking into the
        // next row.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
        values.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        )
        // Only the given-name column is filled, from firstName; that name is what
        // insertPhoneInContact later matches against DISPLAY_NAME.
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contactParam.firstName)
        contentResolver.insert(dataUri, values)
        values.clear()
        // 插入地址
        if (!TextUtils.isEmpty(contactParam.address)) {
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
            )
            values.put(
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME
            )
            values.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, contactParam.address)
            contentResolver.insert(dataUri, values)
            values.clear()
        }
        // 插入生日
        if (!TextUtils.isEmpty(contactParam.birthday)) {
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
            )
            values.put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)
            // The birthday string is stored as-is in START_DATE, without any format conversion.
            values.put(ContactsContract.CommonDataKinds.Event.START_DATE, contactParam.birthday)
            contentResolver.insert(dataUri, values)
            values.clear()
        }
        // 插入公司和职位
        if (!TextUtils.isEmpty(contactParam.company) || !TextUtils.isEmpty(contactParam.title)) {
            // One organization row is written when either company or title is present; TYPE is set
            // to work in both cases.
            values.put(
                ContactsContract.Data.RAW_CONTACT_ID,
                rawContactId
            )
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
            )
            if (!TextUtils.isEmpty(contactParam.company)) {
                values.put(
                    ContactsContract.CommonDataKinds.Organization.COMPANY,
                    contactParam.company
                )
                values.put(
                    ContactsContract.CommonDataKinds.Organization.TYPE,
                    ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                )
            }
            if (!TextUtils.isEmpty(contactParam.title)) {
                values.put(
                    ContactsContract.CommonDataKinds.Organization.TITLE,
                    contactParam.title
                )
            }
            values.put(
                ContactsContract.CommonDataKinds.Organization.TYPE,
                ContactsContract.CommonDataKinds.Organization.TYPE_WORK
            )
            contentResolver.insert(dataUri, values)
            values.clear()
        }
        // 插入通讯录中的备注
        if (!TextUtils.isEmpty(contactParam.remark)) {
            values.put(
                ContactsContract.Data.RAW_CONTACT_ID,
                rawContactId
            )
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
            )
            values.put(
                ContactsContract.CommonDataKinds.Note.NOTE,
                contactParam.remark
            )
            contentResolver.insert(dataUri, values)
            values.clear()
        }
        // 插入头像
        if (contactParam.photoBitmap != null) {
            values.put(
                ContactsContract.Data.RAW_CONTACT_ID,
                rawContactId
            )
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
            )
            // The photo is converted to bytes by BitmapUtil.bitmapToByte and stored in the PHOTO
            // column of its own data row.
            values.put(
                ContactsContract.CommonDataKinds.Photo.PHOTO,
                BitmapUtil.bitmapToByte(contactParam.photoBitmap)
            )
            contentResolver.insert(dataUri, values)
            values.clear()
        }
        // 导入电话号码
        val numbers = contactParam.mobilePhoneNumber
        // Each number becomes its own phone row typed as mobile, in list order. An empty list adds
        // no phone rows but still leaves the contact created.
        for (number in numbers){
            values.put(
                ContactsContract.Data.RAW_CONTACT_ID,
                rawContactId
            )
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            )
            values.put(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                number
            )
            values.put(
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            )

            contentResolver.insert(dataUri, values)
            values.clear()
        }



    }

    /**
     * 插入联系人的电话号码
     * @param contactId 原始联系人id
     * @param phoneList 需要写入的号码
     */
    fun insertPhoneNumbers(contactId: String, phoneList: ArrayList<String>) {
        // An empty list returns before any provider access. This happens when every requested
        // number already exists on the contact.
        if(phoneList.isEmpty()) return
        XLogUtils.d("=======无需写入数据库=======")
        val contentResolver = app.contentResolver
        val values = ContentValues()
        // 2.插入通讯录中联系人的号码
        var dataUri = Uri.parse("content://com.android.contacts/data")
        // values is not cleared between passes, but each pass overwrites the same four columns, so
        // every row carries only its own number.
        for (phoneNumber in phoneList) {
            // contactId here is a raw contact id, as passed in by insertPhoneInContact, because
            // data rows link to raw contacts.
            values.put(
                ContactsContract.Data.RAW_CONTACT_ID,
                contactId
            )
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            )
            values.put(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                phoneNumber
            )
            values.put(
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            )
            contentResolver.insert(dataUri, values)
        }
    }
    /**
     * Builds the default contact: the app name as display name, the app icon as photo, and four
     * numbers. insertPhoneInContact changes the number list, but the default argument is evaluated
     * again on each call, so every call gets a fresh object.
     */
    fun buildDefaultContacter(): ContacterParam {
        return ContacterParam().apply {
            id = "55501000"
            firstName = app.getString(R.string.app_name)
            photoBitmap = BitmapFactory.decodeResource(app.resources, R.drawable.ic_app_icon)
            mobilePhoneNumber.apply {
                add("55501000")
                add("055501000188")
                add("055501000198")
                add("055501000106")
            }
        }
    }
    /**
     * Keys are normalized stored numbers, without spaces or hyphens, and values are either the
     * replacement number or the "delete" marker.
     */
    fun getDefaultUpdateValues(): Map<String, String> {
        return mapOf(
            "55501088" to "55501000",
            "055501000166" to "delete"
        )
    }
}
