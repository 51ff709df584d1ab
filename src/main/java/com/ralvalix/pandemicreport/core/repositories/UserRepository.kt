/*
 * Injected singleton that gives one entry point for user data: the locally stored user is read and
 * written through UserDao, while register, login, update and fetch go to the server through
 * ApiService. Each method forwards a single call, so DAO and network errors reach the caller
 * unchanged.
 */
package com.ralvalix.pandemicreport.core.repositories

import com.ralvalix.pandemicreport.core.database.UserDao
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.request.ApiService
import com.ralvalix.pandemicreport.core.response.ResponseLogin
import com.ralvalix.pandemicreport.core.response.ResponseUser
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(private val userDao: UserDao, private val apiService: ApiService) {


    suspend fun getLoggedInUser(): User? {
        return userDao.getLoggedInUser()
    }

    suspend fun insert(user: User) {
        userDao.insert(user)
    }

    suspend fun register(params: HashMap<String, Any>): ResponseUser {
        return apiService.createUser(params)
    }

    suspend fun login(params: HashMap<String, Any>): ResponseLogin {
        return apiService.login(params)
    }

    suspend fun updateUser(fields: String, values: String, crc: String): User {
        return apiService.updateUser(fields, values, crc)
    }

    /**
     * When a token is stored locally, the ApiClient interceptor replaces this Authorization header
     * with its own Bearer value, because it sets the header rather than adding one.
     */
    suspend fun getUserFromServer(token: String): User {
        return apiService.getUser(token)
    }
}
