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
            // A missing asset makes the reader return null, and JSONObject(null) then fails with
            // an exception this catch may not handle.
            val carObjects = JSONObject("delta.json".jsonStringFromAsset())
                .getJSONObject("f2i4eyw_list")

            // The asset holds exactly 20 entries keyed "0".."19"
            val modsList_res = List<UnicMcrftMod>(20) { index ->

                val oneActModJSONOb = carObjects.getJSONObject(index.toString())
                // Both flags start false because entries from the asset have not been marked as
                // favourites.
                UnicMcrftMod(
                    oneActModJSONOb.getString("f2i4eywt3"),
                    false,
                    false,
                    oneActModJSONOb.getString("f2i4eywd4"),
                    oneActModJSONOb.getString("f2i4eywi1"),
                    oneActModJSONOb.getString("f2i4eywf2")
                )
            }

            // Any missing key, including fewer than 20 entries, throws JSONException and yields
            // Result.Error instead of a partial list.
            return Result.ItIsSuccess (modsList_res)


            } catch (someJSON_error: JSONException)
            {
            Result.Error (someJSON_error)
            }
        }

    private fun String.jsonStringFromAsset (): String?
        {
        val json: String? = try {
            val inputStream: InputStream = assetManager.open(this)
            // available() is taken as the full length, which holds for an uncompressed asset read
            // in one call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
            } catch (ex: IOException)
            {
            ex.printStackTrace()
            // Returns from the whole function, so callers see null for an unreadable asset.
            return null
            }
        return json
        }
    }
