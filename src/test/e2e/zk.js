// Helpers of the browser tests: sign in and drive ZK widgets by their ids in headless Chromium.
const { chromium } = require('playwright-core');
const BASE = 'http://127.0.0.1:8080/';
let browser;

async function signIn(user, resp) {
  browser = browser || await chromium.launch({ executablePath: '/usr/bin/chromium', args: ['--no-sandbox', '--disable-gpu',
    '--disable-quic', '--no-first-run', '--disable-background-networking', '--disable-component-update', '--disable-sync'] });
  const page = await (await browser.newContext({ acceptDownloads: true })).newPage();
  await page.goto(BASE);
  await page.fill('#userId', user);
  await page.fill('#responsibilityId', resp);
  await page.click('#signIn');
  await page.waitForSelector('#signedIn');
  return page;
}
const close = () => browser && browser.close();
async function open(page, zul) { await page.goto(BASE + zul); await page.waitForFunction(() => window.zAu); await idle(page); }
async function idle(page) { await page.waitForTimeout(200); await page.waitForFunction(() => !zAu.processing() && !zk.processing); await page.waitForTimeout(100); }
async function uuid(page, sel) {
  const id = await page.evaluate(s => { const n = jq(s)[0]; return n ? n.id : null; }, sel);
  if (!id) throw new Error('no widget ' + sel);
  return id;
}
async function click(page, sel) { await page.click('#' + await uuid(page, sel)); await idle(page); }
async function input(page, sel) { const id = await uuid(page, sel); return await page.$('#' + id + '-real') || page.$('#' + id); }
async function fill(page, sel, text) { const i = await input(page, sel); await i.fill(text); await i.press('Tab'); await idle(page); }
async function value(page, sel) { return (await input(page, sel)).inputValue(); }
async function visible(page, sel) { return page.evaluate(s => zk.Widget.$(jq(s)[0]).isRealVisible(), sel); }
async function rows(page, sel) {
  return page.evaluate(s => {
    const lb = zk.Widget.$(jq(s)[0]), out = [];
    for (let it = lb.firstItem; it; it = lb.nextItem(it)) {
      const cells = [];
      for (let c = it.firstChild; c; c = c.nextSibling) cells.push(c.getLabel());
      out.push(cells.join('|'));
    }
    return out;
  }, sel);
}
// the text of the open message box, which is then closed; null when there is none
async function message(page) {
  const m = await page.$('.z-messagebox-window');
  if (!m) return null;
  const text = (await m.$('.z-messagebox')).innerText();
  await page.click('.z-messagebox-window .z-messagebox-button');
  await page.waitForFunction(() => !document.querySelector('.z-messagebox-window'));
  await idle(page);
  return (await text).trim();
}
// clicks the button and returns the file it downloads, or null
async function download(page, sel) {
  const done = page.waitForEvent('download', { timeout: 60000 }).catch(() => null);
  await click(page, sel);
  const d = await done;
  if (!d) return null;
  const fs = require('fs');
  return { name: d.suggestedFilename(), data: fs.readFileSync(await d.path()) };
}
module.exports = { signIn, close, open, idle, click, fill, value, visible, rows, message, download };
