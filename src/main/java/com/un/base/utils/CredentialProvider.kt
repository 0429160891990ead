package com.un.base.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.un.base.network.http.getBaseApiService
import com.un.mvvm.http.call

/**
 * Gives the OSS client temporary upload credentials, fetched from the app's server when the cached ones run out.
 */
class CredentialProvider : OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken {
        val token = try {
            getBaseApiService().getAliOssToken(CLIENT_ID).call()
        } catch (e: Exception) {
            throw ClientException(e.message, e)
        }
        return OSSFederationToken(token.accessKeyId, token.accessKeySecret, token.securityToken, token.expiration)
    }

    companion object {
        private const val CLIENT_ID = "android"
    }
}
