/*
 * Converts news response models into the models used by the news detail screen. Each public map
 * function delegates to a private builder, which passes fields positionally into the target
 * constructor, so the argument order must match that constructor's parameter order. Every builder
 * sends the response links through buildLinks, which turns each link into a NewsLink by name and
 * URL.
 */
package com.beltarex.albini.catalog

import com.beltarex.albini.http.models.NewsContainer
import com.beltarex.albini.ui.home.news.detail.NewsDetail
import com.beltarex.albini.ui.home.news.detail.NewsDetailData
import com.beltarex.albini.ui.home.news.detail.NewsFallbackModel
import com.beltarex.albini.ui.home.news.detail.NewsLink

/**
 * Layout1 maps to NewsDetail, Layout2 to NewsDetailData and Layout3 to NewsFallbackModel; these
 * public wrappers expose the private builders.
 */
fun mapLayout1(layout1: NewsContainer.Layout1, links: List<NewsContainer.Link>): NewsDetail =
    buildLayout1(layout1, links)

fun mapLayout2(layout2: NewsContainer.Layout2, links: List<NewsContainer.Link>): NewsDetailData =
    buildLayout2(layout2, links)

fun mapLayout3(layout3: NewsContainer.Layout3, links: List<NewsContainer.Link>): NewsFallbackModel =
    buildLayout3(layout3, links)

fun mapLinks(links: List<NewsContainer.Link>): List<NewsLink> =
    buildLinks(links)

private fun buildLayout1(layout1: NewsContainer.Layout1, links: List<NewsContainer.Link>) = NewsDetail(
    layout1.mainTitle,
    buildLinks(links),
    layout1.image1,
    layout1.title1,
    layout1.content1,
    layout1.image2,
    layout1.shortTitle2,
    layout1.contentA2,
    layout1.contentB2,
    layout1.image3L,
    layout1.image3R,
    layout1.shortTitle3,
    layout1.title3,
    layout1.content3,
    layout1.image4,
    layout1.shortTitle4,
    layout1.content4,
    layout1.imageFooter
)

private fun buildLayout2(layout2: NewsContainer.Layout2, links: List<NewsContainer.Link>) = NewsDetailData(
    layout2.mainTitle,
    buildLinks(links),
    layout2.image1,
    layout2.title,
    layout2.content,
    layout2.subtitle1,
    layout2.content1,
    layout2.subtitle2,
    layout2.content2,
    layout2.image2,
    layout2.quote,
    layout2.subtitle3,
    layout2.content3,
    layout2.image3
)

/**
 * In every builder the mapped links list is the second argument, right after mainTitle.
 */
private fun buildLayout3(layout3: NewsContainer.Layout3, links: List<NewsContainer.Link>) = NewsFallbackModel(

    layout3.mainTitle,
    buildLinks(links),
    layout3.image,
    layout3.title,
    layout3.subtitle,
    layout3.image1,
    layout3.content1,
    layout3.quote1,
    layout3.imageA2L,
    layout3.imageA2R,
    layout3.imageB2,
    layout3.content2,
    layout3.quote2,
    layout3.imageA3L,
    layout3.imageA3R,
    layout3.imageB3,
    layout3.content3

)

/**
 * Keeps order and size; an empty response list yields an empty list.
 */
private fun buildLinks(links: List<NewsContainer.Link>): List<NewsLink> =
    links.map { NewsLink(it.name, it.url) }
