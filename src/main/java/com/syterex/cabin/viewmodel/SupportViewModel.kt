/*
 * Fetches the regional support contact list from a remote API and publishes it through LiveData.
 * getCountryFSE builds a Basic authorization header and enqueues the Retrofit call. The callback
 * then parses the response body's regions object into CountryFSE entries. Unsuccessful HTTP
 * responses and JSON errors still post to countryFSETracker, with an empty or partial list. A
 * transport failure posts a code to countryFSEErrorTracker instead.
 */
package com.syterex.cabin.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syterex.cabin.data.Remote.API
import com.syterex.cabin.data.Remote.RetrofitInstance
import com.syterex.cabin.data.model.CountryFSE
import com.syterex.cabin.view.activity.MainActivity
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is used to get the Regional Support person info
 */
class SupportViewModel : ViewModel() {

    var countryFSETracker = MutableLiveData<ArrayList<CountryFSE>>()
    val countryFSEErrorTracker = MutableLiveData<Int>()
    private val retrofitInstance : API = RetrofitInstance.create("", "https://support-api.example")

    /**
     * This method gets and parses the country list from the API and adds the data in countryFSETracker
     */
    fun getCountryFSE(){
        // The credential is Base64-encoded with NO_WRAP, because a wrapped encoding would put a
        // newline inside the header value.
        val baseAuth : String = Base64.encodeToString("API_KEY_PLACEHOLDER:x".toByteArray(), Base64.NO_WRAP)
        val authHeader = "Basic $baseAuth"
        val callData = retrofitInstance.getCountryFSEData(authHeader)
        // The list is created before the call and shared by every callback path. If the third
        // region lacks an email, for example, the JSONException leaves the first two entries, and
        // those are posted.
        val countryFSEDataList = ArrayList<CountryFSE>()
        callData.enqueue(object : Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if(response.isSuccessful){
                    try{
                        val jsonstring = response.body()!!.string()
                        val jsonObject = JSONObject(jsonstring)
                        val regions = jsonObject.getJSONObject("regions")
                        val iterators = regions.keys()
                        while(iterators.hasNext()){
                            val region = iterators.next()
                            // Each key of the regions object becomes the region field, paired with
                            // that entry's email and name.
                            val contactInfo = regions.getJSONObject(region)
                            val fullName = contactInfo.getString("name")
                            val email = contactInfo.getString("email")
                            countryFSEDataList.add(CountryFSE(region, email, fullName))

                        }

                        countryFSETracker.postValue(countryFSEDataList)
                    }catch (e : JSONException){
                        e.printStackTrace()
                        countryFSETracker.postValue(countryFSEDataList)
                    }
                }else{
                    countryFSETracker.postValue(countryFSEDataList)
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                MainActivity.debugLogger.printLog("Sam2 onFailure -> Timeout")
                // Every onFailure is reported as the code 404 whatever the throwable is, and
                // countryFSETracker is not updated in that case.
                countryFSEErrorTracker.postValue(404)
            }


        })
    }


}
