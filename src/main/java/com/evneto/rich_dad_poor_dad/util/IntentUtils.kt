package com.evneto.rich_dad_poor_dad.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evneto.rich_dad_poor_dad.R
import com.evneto.rich_dad_poor_dad.ui.chapters.model.SideMenuModel

/** The side-menu entries, indexed in the order ChaptersFragment dispatches them. */
fun Context.sideMenuList(): List<SideMenuModel> =
    resources.getStringArray(R.array.array_side_menu).mapIndexed { index, name ->
        SideMenuModel(index, name, Constants.SIDE_MENU_ICONS[index])
    }

private fun Context.openLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

private fun Context.storeLink() = "https://play.google.com/store/apps/details?id=$packageName"

fun goToAppVideo(context: Context) = context.openLink(context.getString(R.string.app_video_link))

fun rateApplication(context: Context) = context.openLink("market://details?id=${context.packageName}")

fun goForOtherApps(context: Context) = context.openLink(context.getString(R.string.other_apps_link))

private fun shareIntent(context: Context): Intent = Intent(Intent.ACTION_SEND)
    .setType("text/plain")
    .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, context.storeLink()))

fun shareApplication(context: Context) {
    context.startActivity(Intent.createChooser(shareIntent(context), context.getString(R.string.share_app)))
}

fun shareAppOnWhatsApp(context: Context) {
    context.startActivity(shareIntent(context).setPackage("com.whatsapp"))
}
