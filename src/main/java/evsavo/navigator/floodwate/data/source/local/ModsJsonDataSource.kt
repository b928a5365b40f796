/*
 * Reads the bundled delta.json asset and turns its nested object into a list of UnicMcrftMod
 * values wrapped in Result. The String extension loads an asset by name as UTF-8 text, and
 * getAllModsFromJson parses that text, turning JSON errors into Result.Error.
 */
package evsavo.navigator.floodwate.data.source.local

import android.content.res.AssetManager
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject
import evsavo.navigator.floodwate.data.Result
import evsavo.navigator.floodwate.data.entity.UnicMcrftMod

class ModsJsonDataSource(private val assetManager: AssetManager)
    {

    fun getAllModsFromJson(): Result<List<UnicMcrftMod>>
        {
        return try
            {
            val modObjects = JSONObject("delta.json".jsonStringFromAsset())
                .getJSONObject("f2i4eyw_list")

            // The asset holds exactly 20 entries keyed "0".."19"
            val modsList = List<UnicMcrftMod>(20) { index ->

                val modJson = modObjects.getJSONObject(index.toString())
                // Each parsed entry gets false for both boolean arguments, and its four strings
                // fill the remaining positions in the order shown.
                UnicMcrftMod(
                    modJson.getString("f2i4eywt3"),
                    false,
                    false,
                    modJson.getString("f2i4eywd4"),
                    modJson.getString("f2i4eywi1"),
                    modJson.getString("f2i4eywf2")
                )
            }

            Result.ItIsSuccess (modsList)


            } catch (exception: JSONException)
            {
            // Only JSONException is caught; a missing index key, a missing field or a non-object
            // value all arrive here.
            Result.Error (exception)
            }
        }

    private fun String.jsonStringFromAsset (): String?
        {
        return try {
            val inputStream: InputStream = assetManager.open(this)
            // Sizes the buffer from available() and fills it with one read before decoding.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
            } catch (ex: IOException)
            {
            ex.printStackTrace()
            // Callers see null for an unreadable asset.
            null
            }
        }
    }
