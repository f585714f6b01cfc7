/*
 * Wraps the HTTP API calls behind the home screens and maps each response into the domain or UI
 * types those screens use. Every fetch method builds a Single from one HttpApi call and a mapper:
 * the fabric and top-categories calls, and the questions call, subscribe on the IO scheduler, and
 * the others only map. The mappers are stateless singletons, except FabricsMapper, which gets a
 * new instance per call. The questions call adds a size check against PAGE_SIZE, which the
 * companion also exposes to callers.
 */
package com.beltarex.albini.data.home

import com.beltarex.albini.domain.FabricsMapper
import com.beltarex.albini.domain.product.FabricItem
import com.beltarex.albini.domain.product.FabricPage
import com.beltarex.albini.http.HttpApi
import com.beltarex.albini.http.models.LatestTrendsResponse
import com.beltarex.albini.http.models.LetYourselfGuideQuestionsResponse
import com.beltarex.albini.http.models.MustHavesBy
import com.beltarex.albini.http.models.MustHavesByResponse
import com.beltarex.albini.http.models.TopCategoriesResponse
import com.beltarex.albini.http.models.VirtualClosetResponse
import com.beltarex.albini.ui.wisdom.topcategories.TopCategory
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class HomeRepository(private val httpApi: HttpApi) {

    /**
     * answers must hold at least five entries, or indexing throws before any request is made. The
     * first four ids fill the first four query slots, the fifth slot is always null, and
     * answers[4] goes to the sixth. A null entry sends a null id for its slot.
     */
    fun fetchFabrics(answers: List<NamedItem?>, filters: Map<String, String>): Single<FabricPage<FabricItem>> = httpApi
        .getFabricsFirstPage(
            answers[0]?.id, answers[1]?.id,
            answers[2]?.id, answers[3]?.id,
            null, answers[4]?.id, filters
        )
        .subscribeOn(Schedulers.io())
        .map(FabricsMapper<FabricItem>(FabricItem::class.java))

    fun fetchLastSearch() = httpApi.lastSearchFirstPage
        .subscribeOn(Schedulers.io())
        .map(FabricsMapper<FabricItem>(FabricItem::class.java))

    fun fetchTopCategories(): Single<List<TopCategory>> = httpApi.topCategories
        .subscribeOn(Schedulers.io())
        .map(TopCategoriesMapper)

    // Fails when the response doesn't hold exactly PAGE_SIZE questions
    fun fetchLetYourselfGuideQuestions(): Single<List<Question2>> = httpApi.letYourselfGuideQuestions
        .subscribeOn(Schedulers.io())
        .map(QuestionsMapper)
        .filter(FullPageFilter)
        .toSingle()

    /**
     * These three calls set no subscribeOn here, so they run on whatever scheduler the caller or
     * HttpApi sets.
     */
    fun fetchVirtualCloset(): Single<Catalog> = httpApi.virtualCloset
        .map(VirtualClosetMapper)

    fun fetchMustHavesBy(): Single<MustHavesBy> = httpApi.mustHavesBy
        .map(MustHavesByMapper)

    fun fetchLatestTrends(): Single<Section> = httpApi.latestTrends
        .map(LatestTrendsMapper)

    fun searchFabrics(quality: String): Single<FabricPage<FabricItem>> =
        httpApi.searchFabricsFirstPage(hashMapOf("quality" to quality))
            .subscribeOn(Schedulers.io())
            .map(FabricsMapper<FabricItem>(FabricItem::class.java))

    /**
     * Unwraps the payload and passes it through as the domain value without converting it.
     */
    private object MustHavesByMapper : Function<MustHavesByResponse, MustHavesBy> {
        override fun apply(it: MustHavesByResponse) = it.data

    }

    /**
     * Copies mostDesidered into QualityCards, keeping the response order for both cards and
     * alternatives.
     */
    private object VirtualClosetMapper : Function<VirtualClosetResponse, Catalog> {
        override fun apply(response: VirtualClosetResponse): Catalog {
            val mostDesired = mutableListOf<QualityCard>()
            for (item in response.data.mostDesidered) {
                val alternatives = mutableListOf<QualityCard.QualityAlternative>()
                // A null alternatives list becomes an empty list, so each card ends up with a
                // non-null list.
                for (alternative in item.alternatives ?: emptyList()) {
                    alternatives.add(
                        QualityCard.QualityAlternative(
                            alternative.imageUrl,
                            alternative.qualityDescription,
                            alternative.findOutMoreLink
                        )
                    )
                }
                mostDesired.add(
                    QualityCard(
                        item.imageUrl,
                        item.qualityDescription,
                        item.findOutMoreLink,
                        alternatives
                    )
                )
            }
            return Catalog(response.data.type, mostDesired)
        }

    }

    /**
     * ColorSwatch takes imageUrl before name, unlike TopCategoryFabric below. Keep the argument
     * order when changing either mapper.
     */
    private object LatestTrendsMapper : Function<LatestTrendsResponse, Section> {
        override fun apply(response: LatestTrendsResponse): Section {
            val fabrics = mutableListOf<ColorSwatch>()
            response.data.fabrics.forEach {
                fabrics.add(ColorSwatch(it.articleCode, it.articleColour, it.imageUrl, it.name))
            }
            return Section(fabrics, response.data.text)
        }

    }

    /**
     * Groups categories by name with associate. For a repeated name the last entry's fabrics win,
     * but the key keeps the position where it first appeared. For example, [A:x, B:y, A:z] gives A
     * with z, then B with y.
     */
    private object TopCategoriesMapper : Function<TopCategoriesResponse, List<TopCategory>> {
        override fun apply(response: TopCategoriesResponse): List<TopCategory> = response.list
            .associate { it.name to it.fabrics }
            .mapValues { entry -> entry.value.map { TopCategory.TopCategoryFabric(it.articleCode, it.articleColour, it.name, it.imageUrl) } }
            .map { entry -> TopCategory(entry.key, entry.value) }

    }

    /**
     * Maps each question and its answers into Question2 and NamedItem, keeping the response order.
     * answerCode becomes the NamedItem id used by fetchFabrics.
     */
    private object QuestionsMapper : Function<LetYourselfGuideQuestionsResponse, List<Question2>> {
        override fun apply(response: LetYourselfGuideQuestionsResponse): List<Question2> {
            val result = mutableListOf<Question2>()
            response.questions.forEach {
                val answers = mutableListOf<NamedItem>()
                it.answers.forEach { answer -> answers.add(NamedItem(answer.answerCode, answer.answerName)) }
                result.add(Question2(it.questionCode, it.questionName, answers))
            }
            return result.toList()
        }
    }

    /**
     * filter turns the Single into a Maybe that is empty when the list size is not 5. toSingle
     * then emits NoSuchElementException for that empty case.
     */
    private object FullPageFilter : Predicate<List<Question2>> {
        override fun test(it: List<Question2>) = it.size == PAGE_SIZE
    }

    companion object {

        private const val PAGE_SIZE = 5

        /**
         * Lets callers size their answer lists to the same count that the filter requires.
         */
        fun getPageSize() = PAGE_SIZE
    }
}
