/*
 * Rebuilds objects from a Parcel through one Parcelable.Creator, picking among bean and permission
 * classes by an integer code fixed at construction. createFromParcel reads the fields for each
 * code in a fixed order. For a list field it reads a count and then that many elements, each
 * through the element class's own CREATOR. newArray returns an array typed for the same code. The
 * read order for each code must match the order the writer used, since a Parcel carries no field
 * names. Code 12 reads three values and then builds a permission object, while codes 13 to 28 and
 * any other value build a permission object without reading the parcel.
 */
package app.ads.bridge

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.brarotro.bfytb.bean.ChatBean
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.bean.CompanyBean
import com.brarotro.bfytb.bean.Contents
import com.brarotro.bfytb.bean.EmailBean
import com.brarotro.bfytb.bean.EmoBean
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.bean.Packages
import com.brarotro.bfytb.bean.PhoneBean
import com.brarotro.bfytb.bean.Top
import com.brarotro.bfytb.bean.TopTypeBean
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.BodySensorsPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.ReadMediaAudioPermission
import com.hjq.permissions.permission.dangerous.ReadMediaImagesPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVideoPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission

/**
 * type selects the target class for both methods. Codes 0 to 28 map to specific classes, and any
 * other value falls to WriteExternalStoragePermission in both methods, so an unknown code yields
 * that class rather than an error.
 */
class BeanCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // Reads the key string, then an entry count n, then n key/value string pairs into a
        // LinkedHashMap, which keeps insertion order. The !! makes a null string in the parcel
        // throw NullPointerException. Example: a count of 2 consumes four more strings after the
        // key.
        0 -> MemoryCache.Key(parcel.readString()!!, run { val n = parcel.readInt(); LinkedHashMap<String, String>(n).apply { repeat(n) { put(parcel.readString()!!, parcel.readString()!!) } } })
        // List fields follow one pattern: an int count, then that many elements, each read by the
        // element's CREATOR, which advances the same parcel. The ArrayList is presized to the
        // count, so a count of 0 gives an empty list.
        1 -> ChatBean(parcel.readString(), run { val n = parcel.readInt(); ArrayList<ChatMagessBean>(n).apply { repeat(n) { add(ChatMagessBean.CREATOR.createFromParcel(parcel)) } } })
        // The last field is stored as an int, and any nonzero value reads as true, so 0 gives
        // false while 1 or -1 give true.
        2 -> ChatMagessBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        3 -> CompanyBean(parcel.readString(), parcel.readString(), parcel.readString())
        4 -> Contents(parcel.readInt(), parcel.readInt(), parcel.readString())
        5 -> EmailBean(parcel.readString(), parcel.readString())
        6 -> EmoBean(run { val n = parcel.readInt(); ArrayList<Packages>(n).apply { repeat(n) { add(Packages.CREATOR.createFromParcel(parcel)) } } }, parcel.readString())
        // Four strings come first, then three counted lists in the order phones, emails,
        // companies. Reading them in any other order would misalign every later field.
        7 -> MyBusinessCardBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), run { val n = parcel.readInt(); ArrayList<PhoneBean>(n).apply { repeat(n) { add(PhoneBean.CREATOR.createFromParcel(parcel)) } } }, run { val n = parcel.readInt(); ArrayList<EmailBean>(n).apply { repeat(n) { add(EmailBean.CREATOR.createFromParcel(parcel)) } } }, run { val n = parcel.readInt(); ArrayList<CompanyBean>(n).apply { repeat(n) { add(CompanyBean.CREATOR.createFromParcel(parcel)) } } })
        // Here the list comes before the scalars, unlike Top at code 10, where the int and the
        // string come first.
        8 -> Packages(run { val n = parcel.readInt(); ArrayList<Contents>(n).apply { repeat(n) { add(Contents.CREATOR.createFromParcel(parcel)) } } }, parcel.readInt(), parcel.readString(), parcel.readInt())
        9 -> PhoneBean(parcel.readString(), parcel.readString())
        10 -> Top(parcel.readInt(), parcel.readString(), run { val n = parcel.readInt(); ArrayList<Packages>(n).apply { repeat(n) { add(Packages.CREATOR.createFromParcel(parcel)) } } })
        11 -> TopTypeBean(parcel.readString(), run { val n = parcel.readInt(); ArrayList<Top>(n).apply { repeat(n) { add(Top.CREATOR.createFromParcel(parcel)) } } })

        // The locals name the read order for this code: two strings, then an int.
        12 -> {
            val permissionName = parcel.readString()
            val permissionGroup = parcel.readString()
            val fromAndroidVersion = parcel.readInt()
            StandardDangerousPermission(permissionName, permissionGroup, fromAndroidVersion)
        }
        // Codes 13 to 28 construct the permission with no arguments and read nothing from the
        // parcel, so the parcel position is left unchanged.
        13 -> AccessBackgroundLocationPermission()
        14 -> AccessMediaLocationPermission()
        15 -> BluetoothAdvertisePermission()
        16 -> BluetoothConnectPermission()
        17 -> BluetoothScanPermission()
        18 -> BodySensorsBackgroundPermission()
        19 -> BodySensorsPermission()
        20 -> GetInstalledAppsPermission()
        21 -> NearbyWifiDevicesPermission()
        22 -> PostNotificationsPermission()
        23 -> ReadExternalStoragePermission()
        24 -> ReadMediaAudioPermission()
        25 -> ReadMediaImagesPermission()
        26 -> ReadMediaVideoPermission()
        27 -> ReadMediaVisualUserSelectedPermission()
        28 -> ReadPhoneNumbersPermission()
        else -> WriteExternalStoragePermission()
    }

    /**
     * Builds an array whose runtime element class matches the code and casts it to Array<Any?>.
     * For example, code 0 with size 3 yields a MemoryCache.Key array holding three null slots.
     */
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<MemoryCache.Key>(size)
        1 -> arrayOfNulls<ChatBean>(size)
        2 -> arrayOfNulls<ChatMagessBean>(size)
        3 -> arrayOfNulls<CompanyBean>(size)
        4 -> arrayOfNulls<Contents>(size)
        5 -> arrayOfNulls<EmailBean>(size)
        6 -> arrayOfNulls<EmoBean>(size)
        7 -> arrayOfNulls<MyBusinessCardBean>(size)
        8 -> arrayOfNulls<Packages>(size)
        9 -> arrayOfNulls<PhoneBean>(size)
        10 -> arrayOfNulls<Top>(size)
        11 -> arrayOfNulls<TopTypeBean>(size)
        12 -> arrayOfNulls<StandardDangerousPermission>(size)
        13 -> arrayOfNulls<AccessBackgroundLocationPermission>(size)
        14 -> arrayOfNulls<AccessMediaLocationPermission>(size)
        15 -> arrayOfNulls<BluetoothAdvertisePermission>(size)
        16 -> arrayOfNulls<BluetoothConnectPermission>(size)
        17 -> arrayOfNulls<BluetoothScanPermission>(size)
        18 -> arrayOfNulls<BodySensorsBackgroundPermission>(size)
        19 -> arrayOfNulls<BodySensorsPermission>(size)
        20 -> arrayOfNulls<GetInstalledAppsPermission>(size)
        21 -> arrayOfNulls<NearbyWifiDevicesPermission>(size)
        22 -> arrayOfNulls<PostNotificationsPermission>(size)
        23 -> arrayOfNulls<ReadExternalStoragePermission>(size)
        24 -> arrayOfNulls<ReadMediaAudioPermission>(size)
        25 -> arrayOfNulls<ReadMediaImagesPermission>(size)
        26 -> arrayOfNulls<ReadMediaVideoPermission>(size)
        27 -> arrayOfNulls<ReadMediaVisualUserSelectedPermission>(size)
        28 -> arrayOfNulls<ReadPhoneNumbersPermission>(size)
        else -> arrayOfNulls<WriteExternalStoragePermission>(size)
    } as Array<Any?>
}
