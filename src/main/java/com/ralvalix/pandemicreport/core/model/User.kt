/*
 * Room entity and Gson model for the app's user, adding location, device, authentication and
 * consent fields to the health report it extends.
 */
package com.ralvalix.pandemicreport.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

@Entity
class User: HealthReport() {

    /**
     * The id is assigned outside Room rather than generated on insert.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0

     var lat: Double = 0.0
     var lon: Double = 0.0
    @SerializedName("device_type")
     var deviceType = 2
     @SerializedName("unique_id")
      var uniqueId: String = ""
     var  authToken: String = ""
    @Expose(
        serialize = false,
        deserialize = false
    )
     /**
      * Defaults to the epoch, while gdprAccepted below defaults to the moment the object is
      * constructed.
      */
     var healthUpdate: Date = Date(0)

     @SerializedName("gdpr_accepted")
     var gdprAccepted: Date = Date()

     @Expose(
        serialize = false,
        deserialize = false
    )
     var locationEntity: LocationEntity = LocationEntity()

     @Expose(
        serialize = false,
        deserialize = false
    )
     var loggedIn: Boolean = false
     }
