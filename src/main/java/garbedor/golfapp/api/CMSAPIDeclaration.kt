/*
 * Retrofit interface that adds a news request for page 1, capped at 100 items, to the inherited
 * service declarations.
 */
package garbedor.golfapp.api

import garbedor.golfapp.api.beans.news.NewsResponse

import retrofit2.Call
import retrofit2.http.GET

interface CMSAPIDeclaration : CMSServiceAPIDeclaration {
    @GET("wp-json/api/v1/news?page=1&limit=100")
    fun getNews(): Call<NewsResponse>
}
